// Stand-in for the video-editor SDK (not served by any registry): one clip of the composition.
package ly.img.android.pesdk.backend.model;

import android.net.Uri;

public class VideoPart {
    private final Uri uri;

    public VideoPart(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
