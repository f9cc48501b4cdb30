// Stand-in for the video-editor SDK (not served by any registry): bundled stickers, one category.
package ly.img.android.pesdk.assets.sticker.shapes;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.AssetItem;
import ly.img.android.pesdk.ui.panels.item.FolderItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

/**
 * Builds a new folder each call holding two fixed sticker items, with null in the third argument.
 */
public class StickerPackShapes {

    public static FolderItem getStickerCategory() {
        DataSourceIdItemList<AbstractIdItem> stickers = new DataSourceIdItemList<>();
        stickers.add(new AssetItem("imgly_sticker_shapes_circle", "Circle"));
        stickers.add(new AssetItem("imgly_sticker_shapes_arrow", "Arrow"));
        return new FolderItem("imgly_sticker_category_shapes", "Shapes", null, stickers);
    }
}
