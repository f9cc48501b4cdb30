// Stand-in for the video-editor SDK (not served by any registry): a panel entry for one asset of a
// pack (font, frame, overlay or sticker).
package ly.img.android.pesdk.ui.panels.item;

public class AssetItem extends AbstractIdItem {

    public AssetItem(String id, String name) {
        super(id, name);
    }
}
