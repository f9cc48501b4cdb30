// Stand-in for the video-editor SDK (not served by any registry): starts the editor with a settings
// list.
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Intent;

import ly.img.android.pesdk.VideoEditorSettingsList;
import ly.img.android.pesdk.backend.model.EditorSDKResult;

public class VideoEditorBuilder {
    private final Intent intent;

    public VideoEditorBuilder(Activity activity) {
        intent = new Intent(activity, VideoEditorActivity.class);
    }

    public VideoEditorBuilder setSettingsList(VideoEditorSettingsList settingsList) {
        EditorSDKResult.putSettingsList(intent, settingsList);
        return this;
    }

    public void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
