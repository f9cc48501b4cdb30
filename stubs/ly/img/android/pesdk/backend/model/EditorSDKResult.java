// Stand-in for the video-editor SDK (not served by any registry): reads the editor's intents.
package ly.img.android.pesdk.backend.model;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import ly.img.android.pesdk.VideoEditorSettingsList;

/**
 * The settings list travels inside this process: the intent carries only a key into HANDED_OVER.
 */
public class EditorSDKResult {
    public static final String EXTRA_RESULT_URI = "ly.img.android.RESULT_URI";
    private static final String EXTRA_SETTINGS_LIST = "ly.img.android.SETTINGS_LIST";
    private static final Map<String, VideoEditorSettingsList> HANDED_OVER =
            new ConcurrentHashMap<>();
    private final Intent data;

    public EditorSDKResult(Intent data) {
        this.data = data;
    }

    public static void putSettingsList(Intent intent, VideoEditorSettingsList settingsList) {
        String key = UUID.randomUUID().toString();
        HANDED_OVER.put(key, settingsList);
        intent.putExtra(EXTRA_SETTINGS_LIST, key);
    }

    /**
     * The uri of the exported file's media store row, or null.
     */
    public Uri getResultUri() {
        return data.getParcelableExtra(EXTRA_RESULT_URI, Uri.class);
    }

    /**
     * The list handed over with the intent, or null when it carries none.
     */
    public VideoEditorSettingsList getSettingsList() {
        String key = data.getStringExtra(EXTRA_SETTINGS_LIST);
        return key == null ? null : HANDED_OVER.get(key);
    }
}
