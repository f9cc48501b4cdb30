// Stand-in for the video-editor SDK (not served by any registry): the audio overlay model. The app
// reads nothing from it; it exists as the model its events name.
package ly.img.android.pesdk.backend.model.state;

public class AudioOverlaySettings {
}
