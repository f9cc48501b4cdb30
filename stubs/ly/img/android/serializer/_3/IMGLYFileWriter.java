// Stand-in for the video-editor SDK (not served by any registry): saves the editor state as JSON.
package ly.img.android.serializer._3;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ly.img.android.pesdk.backend.model.VideoPart;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

/**
 * The file holds {"composition": [clip uri, ...], "filter": filter id}; IMGLYFileReader reads it.
 */
public class IMGLYFileWriter {
    private final SettingsHolderInterface settingsList;

    public IMGLYFileWriter(SettingsHolderInterface settingsList) {
        this.settingsList = settingsList;
    }

    /**
     * This stub saves only the clip uris and the filter id, unlike the SDK's serializer, which
     * also writes the editor's other settings, such as adjustments and crop.
     */
    public void writeJson(File file) throws IOException {
        JSONArray composition = new JSONArray();
        for (VideoPart part : settingsList.getSettingsModel(VideoCompositionSettings.class)
                .getVideos()) {
            composition.put(part.getUri().toString());
        }
        try {
            JSONObject state = new JSONObject()
                    .put("composition", composition)
                    .put("filter", settingsList.getSettingsModel(FilterSettings.class)
                            .getFilter().getId());
            Files.write(file.toPath(), state.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
