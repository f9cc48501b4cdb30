// Stand-in for the video-editor SDK (not served by any registry): an audio panel category. Kotlin,
// as the app builds it with named arguments, with a list or with an array of tracks.
package ly.img.android.pesdk.ui.panels.item

class AudioTrackCategoryItem(
    id: String,
    val title: String,
    val musicList: List<AudioTrackItem>
) : AbstractIdItem(id, title) {

    constructor(id: String, title: String, musicList: Array<AudioTrackItem>) :
        this(id, title, musicList.toList())
}
