// Stand-in for the video-editor SDK (not served by any registry): the overlay panel's entries.
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class UiConfigOverlay {
    private DataSourceIdItemList<AbstractIdItem> overlayList = new DataSourceIdItemList<>();

    public DataSourceIdItemList<AbstractIdItem> getOverlayList() {
        return overlayList;
    }

    public void setOverlayList(DataSourceIdItemList<AbstractIdItem> overlayList) {
        this.overlayList = overlayList;
    }
}
