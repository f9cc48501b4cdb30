// Stand-in for the video-editor SDK (not served by any registry): the settings list's asset store.
package ly.img.android.pesdk.backend.model.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Assets by id. Adding an asset with an id already present replaces the earlier one.
 */
public class AssetConfig {
    private final Map<String, Asset> assets = new LinkedHashMap<>();

    public synchronized void addAsset(Asset... newAssets) {
        for (Asset asset : newAssets) {
            assets.put(asset.getId(), asset);
        }
    }

    public synchronized Asset getAsset(String id) {
        return assets.get(id);
    }
}
