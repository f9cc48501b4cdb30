// Stand-in for the video-editor SDK (not served by any registry): the audio panel's categories.
package ly.img.android.pesdk.ui.model.state;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.ui.panels.item.AudioTrackCategoryItem;

public class UiConfigAudio {
    private List<AudioTrackCategoryItem> audioTrackLists = new ArrayList<>();

    public List<AudioTrackCategoryItem> getAudioTrackLists() {
        return audioTrackLists;
    }

    public void setAudioTrackLists(List<AudioTrackCategoryItem> audioTrackLists) {
        this.audioTrackLists = audioTrackLists;
    }
}
