// Stand-in for the video-editor SDK (not served by any registry): a panel entry that opens a list
// of entries.
package ly.img.android.pesdk.ui.panels.item;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class FolderItem extends AbstractIdItem {
    private final ImageSource icon;
    private final DataSourceIdItemList<AbstractIdItem> items;

    public FolderItem(String id, String name, ImageSource icon,
            DataSourceIdItemList<AbstractIdItem> items) {
        super(id, name);
        this.icon = icon;
        this.items = items;
    }

    public ImageSource getIcon() {
        return icon;
    }

    public DataSourceIdItemList<AbstractIdItem> getItems() {
        return items;
    }
}
