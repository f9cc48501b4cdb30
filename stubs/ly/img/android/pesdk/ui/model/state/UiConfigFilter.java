// Stand-in for the video-editor SDK (not served by any registry): the filter panel's entries.
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class UiConfigFilter {
    private DataSourceIdItemList<AbstractIdItem> filterList = new DataSourceIdItemList<>();

    public DataSourceIdItemList<AbstractIdItem> getFilterList() {
        return filterList;
    }

    public void setFilterList(DataSourceIdItemList<AbstractIdItem> filterList) {
        this.filterList = filterList;
    }
}
