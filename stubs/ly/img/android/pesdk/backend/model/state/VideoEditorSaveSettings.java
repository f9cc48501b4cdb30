// Stand-in for the video-editor SDK (not served by any registry): where and when the editor writes
// its output.
package ly.img.android.pesdk.backend.model.state;

import android.os.Environment;

import ly.img.android.pesdk.backend.model.constant.OutputMode;

public class VideoEditorSaveSettings {
    private String galleryFolder = Environment.DIRECTORY_DCIM;
    private OutputMode outputMode = OutputMode.EXPORT_ALWAYS;

    /**
     * folder is relative to the external storage root, e.g. "DCIM/VE Studio".
     */
    public void setOutputToGallery(String folder) {
        galleryFolder = folder;
    }

    public String getGalleryFolder() {
        return galleryFolder;
    }

    public OutputMode getOutputMode() {
        return outputMode;
    }

    public void setOutputMode(OutputMode outputMode) {
        this.outputMode = outputMode;
    }
}
