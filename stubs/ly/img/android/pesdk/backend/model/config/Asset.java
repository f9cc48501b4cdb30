// Stand-in for the video-editor SDK (not served by any registry): an asset the editor uses by id.
package ly.img.android.pesdk.backend.model.config;

public class Asset {
    private final String id;

    public Asset(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * The stand-in's ids carry no version suffix, so this is the id itself.
     */
    public String getIdWithoutVersion() {
        return id;
    }

    /**
     * The class name and the id, so the string form names the asset.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + id;
    }
}
