// Stand-in for the video-editor SDK (not served by any registry): an audio panel entry; id names
// the AudioTrackAsset.
package ly.img.android.pesdk.ui.panels.item;

public class AudioTrackItem extends AbstractIdItem {

    public AudioTrackItem(String id) {
        super(id, null);
    }
}
