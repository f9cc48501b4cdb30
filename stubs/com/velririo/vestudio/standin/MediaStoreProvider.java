// Stand-in for the device's media store (authority "media"): the external video, audio and images
// collections kept in one SQLite table. Runs and tests register it with Robolectric, the host, and
// insert the sample media the "device" holds.
package com.velririo.vestudio.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    private static final String TABLE = "media";
    private static final String KIND = "kind";
    private static final String[] KINDS = {"video", "audio", "image"};

    // Match codes: the kind's index in KINDS for a collection, plus KINDS.length for one row.
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // getContentUri(VOLUME_EXTERNAL) and EXTERNAL_CONTENT_URI name the same path.
        String[] paths = {"video/media", "audio/media", "images/media"};
        for (int i = 0; i < paths.length; i++) {
            MATCHER.addURI(MediaStore.AUTHORITY, MediaStore.VOLUME_EXTERNAL + "/" + paths[i], i);
            MATCHER.addURI(MediaStore.AUTHORITY, MediaStore.VOLUME_EXTERNAL + "/" + paths[i] + "/#",
                    KINDS.length + i);
        }
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // No file name: the table lives in memory for as long as the provider does.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " _data TEXT NOT NULL, _display_name TEXT, _size INTEGER,"
                        + " duration INTEGER, artist TEXT, bucket_id INTEGER,"
                        + " bucket_display_name TEXT, kind TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static int match(Uri uri) {
        int code = MATCHER.match(uri);
        if (code == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown media uri " + uri);
        }
        return code;
    }

    /**
     * Fills in what the device derives from the file itself: display name, size, and the bucket
     * (the parent folder: its path's hash as id, its name as display name; a file at the top of
     * the storage, as on the device, has no bucket name).
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = match(uri);
        if (code >= KINDS.length) {
            throw new IllegalArgumentException("Insert into a collection, not a row: " + uri);
        }
        ContentValues row = new ContentValues(values);
        String path = row.getAsString(MediaStore.MediaColumns.DATA);
        if (path == null) {
            throw new IllegalArgumentException("_data is required");
        }
        File file = new File(path);
        if (!row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)) {
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        }
        if (!row.containsKey(MediaStore.MediaColumns.SIZE)) {
            row.put(MediaStore.MediaColumns.SIZE, file.length());
        }
        File parent = file.getParentFile();
        if (parent != null) {
            row.put(MediaStore.MediaColumns.BUCKET_ID, parent.getPath().hashCode());
            if (!parent.equals(Environment.getExternalStorageDirectory())) {
                row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, parent.getName());
            }
        }
        row.put(KIND, KINDS[code]);
        long id = helper.getWritableDatabase().insertOrThrow(TABLE, null, row);
        return ContentUris.withAppendedId(uri, id);
    }

    /**
     * Rows of the uri's kind only (and its id, for a row uri), narrowed by the caller's selection
     * with its args bound after ours.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int code = match(uri);
        String where = KIND + " = ?";
        List<String> args = new ArrayList<>();
        args.add(KINDS[code % KINDS.length]);
        if (code >= KINDS.length) {
            where += " AND _id = ?";
            args.add(String.valueOf(ContentUris.parseId(uri)));
        }
        if (!TextUtils.isEmpty(selection)) {
            where += " AND (" + selection + ")";
        }
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        return helper.getReadableDatabase().query(TABLE, projection, where,
                args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    // The app never updates or deletes media rows.
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update is not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete is not supported");
    }
}
