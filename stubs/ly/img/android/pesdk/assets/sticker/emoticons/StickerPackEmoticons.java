// Stand-in for the video-editor SDK (not served by any registry): bundled stickers, one category.
package ly.img.android.pesdk.assets.sticker.emoticons;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.AssetItem;
import ly.img.android.pesdk.ui.panels.item.FolderItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

/**
 * Builds a new folder each call holding two fixed sticker items, with null in the third argument.
 */
public class StickerPackEmoticons {

    public static FolderItem getStickerCategory() {
        DataSourceIdItemList<AbstractIdItem> stickers = new DataSourceIdItemList<>();
        stickers.add(new AssetItem("imgly_sticker_emoticons_smile", "Smile"));
        stickers.add(new AssetItem("imgly_sticker_emoticons_wink", "Wink"));
        return new FolderItem("imgly_sticker_category_emoticons", "Emoticons", null, stickers);
    }
}
