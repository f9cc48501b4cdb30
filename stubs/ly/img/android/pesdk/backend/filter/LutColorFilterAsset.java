// Stand-in for the video-editor SDK (not served by any registry): a filter given by a colour lookup
// table image.
package ly.img.android.pesdk.backend.filter;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.Asset;

/**
 * The LUT image is a grid of horizontalTileCount x verticalTileCount tiles, textureSize pixels
 * square.
 */
public class LutColorFilterAsset extends Asset {
    private final ImageSource lutImage;
    private final int horizontalTileCount;
    private final int verticalTileCount;
    private final int textureSize;

    public LutColorFilterAsset(String id, ImageSource lutImage, int horizontalTileCount,
            int verticalTileCount, int textureSize) {
        super(id);
        this.lutImage = lutImage;
        this.horizontalTileCount = horizontalTileCount;
        this.verticalTileCount = verticalTileCount;
        this.textureSize = textureSize;
    }

    public ImageSource getLutImage() {
        return lutImage;
    }

    public int getHorizontalTileCount() {
        return horizontalTileCount;
    }

    public int getVerticalTileCount() {
        return verticalTileCount;
    }

    public int getTextureSize() {
        return textureSize;
    }
}
