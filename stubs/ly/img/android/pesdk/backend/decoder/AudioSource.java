// Stand-in for the video-editor SDK (not served by any registry): audio given by resource id or by
// uri.
package ly.img.android.pesdk.backend.decoder;

import android.net.Uri;

/**
 * Exactly one of the two is set: a raw resource id (else 0) or a uri (else null).
 */
public class AudioSource {
    private final int resourceId;
    private final Uri uri;

    private AudioSource(int resourceId, Uri uri) {
        this.resourceId = resourceId;
        this.uri = uri;
    }

    public static AudioSource create(int resourceId) {
        return new AudioSource(resourceId, null);
    }

    public static AudioSource create(Uri uri) {
        return new AudioSource(0, uri);
    }

    public int getResourceId() {
        return resourceId;
    }

    public Uri getUri() {
        return uri;
    }
}
