// Stand-in for the video-editor SDK (not served by any registry): the bundled frames.
package ly.img.android.pesdk.assets.frame.basic;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.AssetItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class FramePackBasic {

    public static DataSourceIdItemList<AbstractIdItem> getFramePack() {
        DataSourceIdItemList<AbstractIdItem> list = new DataSourceIdItemList<>();
        list.add(new AssetItem("imgly_frame_plain", "Plain"));
        list.add(new AssetItem("imgly_frame_film", "Film"));
        return list;
    }
}
