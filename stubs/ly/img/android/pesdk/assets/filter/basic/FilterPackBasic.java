// Stand-in for the video-editor SDK (not served by any registry): the bundled filters. "None" comes
// first.
package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.FilterItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class FilterPackBasic {

    /**
     * A new list on each call, so a caller may change its copy.
     */
    public static DataSourceIdItemList<AbstractIdItem> getFilterPack() {
        DataSourceIdItemList<AbstractIdItem> list = new DataSourceIdItemList<>();
        list.add(new FilterItem("imgly_filter_none", "None"));
        list.add(new FilterItem("imgly_filter_mono", "Mono"));
        list.add(new FilterItem("imgly_filter_sepia", "Sepia"));
        return list;
    }
}
