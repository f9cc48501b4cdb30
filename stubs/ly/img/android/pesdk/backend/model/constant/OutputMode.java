// Stand-in for the video-editor SDK (not served by any registry): when the editor writes a file.
package ly.img.android.pesdk.backend.model.constant;

public enum OutputMode {
    /**
     * A file is written even when nothing was edited.
     */
    EXPORT_ALWAYS
}
