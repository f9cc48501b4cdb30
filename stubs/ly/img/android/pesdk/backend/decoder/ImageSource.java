// Stand-in for the video-editor SDK (not served by any registry): an image given by resource id.
package ly.img.android.pesdk.backend.decoder;

public class ImageSource {
    private final int resourceId;

    private ImageSource(int resourceId) {
        this.resourceId = resourceId;
    }

    public static ImageSource create(int resourceId) {
        return new ImageSource(resourceId);
    }

    public int getResourceId() {
        return resourceId;
    }
}
