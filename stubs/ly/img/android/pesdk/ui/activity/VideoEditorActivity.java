// Stand-in for the video-editor SDK (not served by any registry): the editor screen. It edits
// nothing: on start it exports the first clip of the composition as it is and returns the result.
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import ly.img.android.pesdk.VideoEditorSettingsList;
import ly.img.android.pesdk.backend.model.EditorSDKResult;
import ly.img.android.pesdk.backend.model.VideoPart;
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings;
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings;

/**
 * RESULT_OK carries the media store uri of the exported copy and the settings list. Without a
 * clip, or when the copy fails, the result is RESULT_CANCELED, with an empty intent as HomeActivity
 * ignores a result without one.
 */
@SuppressWarnings("deprecation")
public class VideoEditorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoEditorSettingsList settingsList = new EditorSDKResult(getIntent()).getSettingsList();
        Uri resultUri = settingsList == null ? null : export(settingsList);
        if (resultUri == null) {
            setResult(RESULT_CANCELED, new Intent());
        } else {
            Intent data = new Intent().putExtra(EditorSDKResult.EXTRA_RESULT_URI, resultUri);
            EditorSDKResult.putSettingsList(data, settingsList);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /**
     * Copies the first clip into the gallery folder of VideoEditorSaveSettings and registers the
     * copy with the media store. Returns its media store uri, or null.
     */
    private Uri export(VideoEditorSettingsList settingsList) {
        List<VideoPart> videos = settingsList.getSettingsModel(VideoCompositionSettings.class)
                .getVideos();
        if (videos.isEmpty()) {
            return null;
        }
        File source = new File(videos.get(0).getUri().getPath());
        File folder = new File(Environment.getExternalStorageDirectory(),
                settingsList.getSettingsModel(VideoEditorSaveSettings.class).getGalleryFolder());
        File output = new File(folder, "VE_" + System.currentTimeMillis() + ".mp4");
        try {
            Files.createDirectories(folder.toPath());
            Files.copy(source.toPath(), output.toPath());
        } catch (IOException e) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, output.getPath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, output.getName());
        values.put(MediaStore.Video.Media.SIZE, output.length());
        values.put(MediaStore.Video.Media.DURATION, durationOf(source));
        return getContentResolver().insert(
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
    }

    /**
     * The duration the media store holds for the file, else the one in the file itself, else 0.
     */
    private long durationOf(File video) {
        try (Cursor cursor = getContentResolver().query(
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
                new String[]{MediaStore.Video.Media.DURATION},
                MediaStore.Video.Media.DATA + " = ?", new String[]{video.getPath()}, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getLong(0) > 0) {
                return cursor.getLong(0);
            }
        }
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(video.getPath());
            String duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
