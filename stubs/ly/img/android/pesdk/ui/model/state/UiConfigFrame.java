// Stand-in for the video-editor SDK (not served by any registry): the frame panel's packs.
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

/**
 * One list of frames per pack; none until set.
 */
public class UiConfigFrame {
    private DataSourceIdItemList<AbstractIdItem>[] frameList;

    public DataSourceIdItemList<AbstractIdItem>[] getFrameList() {
        return frameList;
    }

    public void setFrameList(DataSourceIdItemList<AbstractIdItem>[] frameList) {
        this.frameList = frameList;
    }
}
