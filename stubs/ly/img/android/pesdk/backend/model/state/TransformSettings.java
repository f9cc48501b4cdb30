// Stand-in for the video-editor SDK (not served by any registry): rotation, mirror and crop aspect.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.config.Asset;

/**
 * Setters store their values as given, so the rotation is not reduced to 0, 90, 180 or 270 here.
 */
public class TransformSettings {
    private int orientationRotation;
    private boolean horizontalFlipped;
    private Asset aspectConfig = new Asset("imgly_crop_free");

    /**
     * Degrees: 0, 90, 180 or 270.
     */
    public int getOrientationRotation() {
        return orientationRotation;
    }

    public void setOrientationRotation(int orientationRotation) {
        this.orientationRotation = orientationRotation;
    }

    public boolean isHorizontalFlipped() {
        return horizontalFlipped;
    }

    public void setHorizontalFlipped(boolean horizontalFlipped) {
        this.horizontalFlipped = horizontalFlipped;
    }

    public Asset getAspectConfig() {
        return aspectConfig;
    }

    public void setAspectConfig(Asset aspectConfig) {
        this.aspectConfig = aspectConfig;
    }
}
