// Stand-in for the video-editor SDK (not served by any registry): which tool panel is open.
package ly.img.android.pesdk.ui.model.state;

/**
 * The current tool's string form names its panel, e.g. "FilterToolPanel". The editor opens on its
 * main menu.
 */
public class UiStateMenu {
    private Object currentTool = "MainMenuToolPanel";

    public Object getCurrentTool() {
        return currentTool;
    }

    public void setCurrentTool(Object currentTool) {
        this.currentTool = currentTool;
    }
}
