// Stand-in for the video-editor SDK (not served by any registry): the bundled fonts.
package ly.img.android.pesdk.assets.font.basic;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.AssetItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class FontPackBasic {

    public static DataSourceIdItemList<AbstractIdItem> getFontPack() {
        DataSourceIdItemList<AbstractIdItem> list = new DataSourceIdItemList<>();
        list.add(new AssetItem("imgly_font_sans", "Sans"));
        list.add(new AssetItem("imgly_font_serif", "Serif"));
        return list;
    }
}
