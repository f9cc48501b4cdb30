// Stand-in for the video-editor SDK (not served by any registry): an entry of an editor panel.
package ly.img.android.pesdk.ui.panels.item;

public abstract class AbstractIdItem {
    private final String id;
    private final String name;

    protected AbstractIdItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
