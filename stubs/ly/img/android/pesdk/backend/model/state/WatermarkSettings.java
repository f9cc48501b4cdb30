// Stand-in for the video-editor SDK (not served by any registry): the watermark drawn on the video.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * No image means no watermark. size and inset are fractions of the frame.
 */
public class WatermarkSettings {
    public enum Alignment {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    private ImageSource image;
    private float size;
    private float inset;
    private Alignment alignment = Alignment.BOTTOM_RIGHT;

    public ImageSource getImage() {
        return image;
    }

    public void setImage(ImageSource image) {
        this.image = image;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public float getInset() {
        return inset;
    }

    public void setInset(float inset) {
        this.inset = inset;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }
}
