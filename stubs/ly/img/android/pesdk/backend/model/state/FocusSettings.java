// Stand-in for the video-editor SDK (not served by any registry): the focus (blur) tool's mode.
package ly.img.android.pesdk.backend.model.state;

public class FocusSettings {
    public enum Mode {
        NO_FOCUS, RADIAL, LINEAR
    }

    private Mode focusMode = Mode.NO_FOCUS;

    public Mode getFocusMode() {
        return focusMode;
    }

    public void setFocusMode(Mode focusMode) {
        this.focusMode = focusMode;
    }
}
