/*
 * Room calls fromPaths when writing and toPaths when reading, so a path list round-trips through
 * one JSON text column.
 */
package com.velririo.vestudio.data.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stores ProjectVideo.inputPaths as a JSON array of paths.
 */
public class PathListConverter {
    @TypeConverter
    public static String fromPaths(ArrayList<String> paths) {
        return new Gson().toJson(paths);
    }

    @TypeConverter
    public static ArrayList<String> toPaths(String json) {
        // The TypeToken keeps the String element type that erasure would drop; the text null reads
        // back as a null list.
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }
}
