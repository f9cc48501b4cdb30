// Stand-in for the video-editor SDK (not served by any registry): the bundled overlays.
package ly.img.android.pesdk.assets.overlay.basic;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.AssetItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class OverlayPackBasic {

    public static DataSourceIdItemList<AbstractIdItem> getOverlayPack() {
        DataSourceIdItemList<AbstractIdItem> list = new DataSourceIdItemList<>();
        list.add(new AssetItem("imgly_overlay_paper", "Paper"));
        list.add(new AssetItem("imgly_overlay_light", "Light"));
        return list;
    }
}
