// Stand-in for the video-editor SDK (not served by any registry): the chosen overlay.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.config.Asset;

public class OverlaySettings {
    private Asset overlayAsset = new Asset("imgly_overlay_none");

    public Asset getOverlayAsset() {
        return overlayAsset;
    }

    public void setOverlayAsset(Asset overlayAsset) {
        this.overlayAsset = overlayAsset;
    }
}
