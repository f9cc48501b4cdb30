// Stand-in for the video-editor SDK (not served by any registry): the chosen filter.
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.config.Asset;

public class FilterSettings {
    private Asset filter = new Asset("imgly_filter_none");

    public Asset getFilter() {
        return filter;
    }

    public void setFilter(Asset filter) {
        this.filter = filter;
    }
}
