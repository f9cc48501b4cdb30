// Stand-in for the video-editor SDK (not served by any registry): the "add your own sticker" entry.
package ly.img.android.pesdk.ui.panels.item;

public class PersonalStickerAddItem extends AbstractIdItem {

    public PersonalStickerAddItem() {
        super("imgly_sticker_personal_add", null);
    }
}
