package com.velririo.vestudio.data.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.velririo.vestudio.model.ProjectVideo;

/**
 * One database per process, opened on first use. Home and StorageDataSource query it on the main
 * thread, so main-thread queries are allowed.
 */
@Database(entities = {ProjectVideo.class}, version = 1, exportSchema = false)
@TypeConverters(PathListConverter.class)
public abstract class MyDatabase extends RoomDatabase {
    private static MyDatabase instance;

    public abstract ProjectVideoDAO projectVideoDAO();

    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "ve_studio.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
