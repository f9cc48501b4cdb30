// Stand-in for the video-editor SDK (not served by any registry): the chosen frame.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.config.Asset;

public class FrameSettings {
    private Asset frameConfig = new Asset("imgly_frame_none");

    public Asset getFrameConfig() {
        return frameConfig;
    }

    public void setFrameConfig(Asset frameConfig) {
        this.frameConfig = frameConfig;
    }
}
