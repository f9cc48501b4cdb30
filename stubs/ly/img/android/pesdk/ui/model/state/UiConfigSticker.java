// Stand-in for the video-editor SDK (not served by any registry): the sticker panel's categories.
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;

public class UiConfigSticker {
    private AbstractIdItem[] stickerLists = new AbstractIdItem[0];

    public AbstractIdItem[] getStickerLists() {
        return stickerLists;
    }

    public void setStickerLists(AbstractIdItem[] stickerLists) {
        this.stickerLists = stickerLists;
    }
}
