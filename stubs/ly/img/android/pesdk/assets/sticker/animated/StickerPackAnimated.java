// Stand-in for the video-editor SDK (not served by any registry): bundled stickers, one category.
package ly.img.android.pesdk.assets.sticker.animated;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.AssetItem;
import ly.img.android.pesdk.ui.panels.item.FolderItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

/**
 * Builds a new folder each call holding two fixed sticker items, with null in the third argument.
 */
public class StickerPackAnimated {

    public static FolderItem getStickerCategory() {
        DataSourceIdItemList<AbstractIdItem> stickers = new DataSourceIdItemList<>();
        stickers.add(new AssetItem("imgly_sticker_animated_heart", "Heart"));
        stickers.add(new AssetItem("imgly_sticker_animated_star", "Star"));
        return new FolderItem("imgly_sticker_category_animated", "Animated", null, stickers);
    }
}
