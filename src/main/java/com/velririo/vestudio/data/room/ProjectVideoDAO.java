/*
 * Room generates the SQL access for the ProjectVideo table: listing newest first, counting rows,
 * inserting and deleting by id.
 */
package com.velririo.vestudio.data.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.velririo.vestudio.model.ProjectVideo;

import java.util.List;

@Dao
public interface ProjectVideoDAO {
    /**
     * Newest first: Home scrolls to position 0 and export-done's back reopens position 0.
     */
    @Query("SELECT * FROM ProjectVideo ORDER BY id DESC")
    List<ProjectVideo> getAllProjectVideo();

    @Query("SELECT COUNT(*) FROM ProjectVideo")
    int getCountProjectVideo();

    /**
     * Returns the SQLite rowid of the inserted row.
     */
    @Insert
    long insertNewProjectVideo(ProjectVideo projectVideo);

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    @Query("DELETE FROM ProjectVideo WHERE id = :id")
    void deleteProjectVideo(long id);
}
