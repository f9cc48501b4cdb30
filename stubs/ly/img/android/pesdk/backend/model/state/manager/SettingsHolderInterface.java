// Stand-in for the video-editor SDK (not served by any registry): what holds the settings models.
package ly.img.android.pesdk.backend.model.state.manager;

public interface SettingsHolderInterface {
    <T> T getSettingsModel(Class<T> modelClass);
}
