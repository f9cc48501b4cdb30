// Stand-in for the video-editor SDK (not served by any registry): restores the editor state that
// IMGLYFileWriter saved.
package ly.img.android.serializer._3;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ly.img.android.pesdk.backend.model.VideoPart;
import ly.img.android.pesdk.backend.model.config.Asset;
import ly.img.android.pesdk.backend.model.config.AssetConfig;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

public class IMGLYFileReader {
    private final SettingsHolderInterface settingsList;

    public IMGLYFileReader(SettingsHolderInterface settingsList) {
        this.settingsList = settingsList;
    }

    /**
     * The file's clips replace the composition, and its filter becomes the chosen one: the asset
     * of that id in the list's config, or an asset of just that id. A file that does not parse
     * throws IOException and changes nothing.
     */
    public void readJson(File file) throws IOException {
        List<VideoPart> videos = new ArrayList<>();
        String filterId;
        try {
            JSONObject state = new JSONObject(
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONArray composition = state.getJSONArray("composition");
            for (int i = 0; i < composition.length(); i++) {
                videos.add(new VideoPart(Uri.parse(composition.getString(i))));
            }
            filterId = state.getString("filter");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        List<VideoPart> parts = settingsList.getSettingsModel(VideoCompositionSettings.class)
                .getVideos();
        parts.clear();
        parts.addAll(videos);
        Asset filter = settingsList.getSettingsModel(AssetConfig.class).getAsset(filterId);
        settingsList.getSettingsModel(FilterSettings.class)
                .setFilter(filter != null ? filter : new Asset(filterId));
    }
}
