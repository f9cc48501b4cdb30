// Stand-in for the video-editor SDK (not served by any registry): the export operation.
package ly.img.android.pesdk.backend.operator.rox;

public class RoxSaveOperation {

    /**
     * The stand-in exports on the editor activity itself and keeps no background encoder, so
     * there is nothing to release.
     */
    public static void releaseBackgroundEncoding() {
    }
}
