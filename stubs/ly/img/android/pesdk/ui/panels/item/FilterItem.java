// Stand-in for the video-editor SDK (not served by any registry): a filter panel entry; id names
// the filter asset.
package ly.img.android.pesdk.ui.panels.item;

public class FilterItem extends AbstractIdItem {

    public FilterItem(String id, String name) {
        super(id, name);
    }
}
