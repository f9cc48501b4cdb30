// Stand-in for the video-editor SDK (not served by any registry): a music track asset. Kotlin, as
// the app builds it with named arguments.
package ly.img.android.pesdk.backend.model.config

import ly.img.android.pesdk.backend.decoder.AudioSource

class AudioTrackAsset(
    id: String,
    val uri: AudioSource,
    val title: String,
    val artist: String
) : Asset(id)
