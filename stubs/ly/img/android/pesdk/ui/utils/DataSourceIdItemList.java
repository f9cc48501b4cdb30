// Stand-in for the video-editor SDK (not served by any registry): a list of panel items.
package ly.img.android.pesdk.ui.utils;

import java.util.ArrayList;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;

public class DataSourceIdItemList<T extends AbstractIdItem> extends ArrayList<T> {
}
