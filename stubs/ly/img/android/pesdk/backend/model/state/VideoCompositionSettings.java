// Stand-in for the video-editor SDK (not served by any registry): the clips of the video, in order.
package ly.img.android.pesdk.backend.model.state;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.backend.model.VideoPart;

public class VideoCompositionSettings {
    private final List<VideoPart> videos = new ArrayList<>();

    public void addCompositionPart(VideoPart part) {
        videos.add(part);
    }

    /**
     * The live list of clips, in play order.
     */
    public List<VideoPart> getVideos() {
        return videos;
    }
}
