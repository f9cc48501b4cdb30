// Stand-in for the video-editor SDK (not served by any registry): the text panel's fonts.
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class UiConfigText {
    private DataSourceIdItemList<AbstractIdItem> fontList = new DataSourceIdItemList<>();

    public DataSourceIdItemList<AbstractIdItem> getFontList() {
        return fontList;
    }

    public void setFontList(DataSourceIdItemList<AbstractIdItem> fontList) {
        this.fontList = fontList;
    }
}
