// Stand-in for the video-editor SDK (not served by any registry): the brush tool's values.
package ly.img.android.pesdk.backend.model.state;

public class BrushSettings {
    private int brushColor;
    private float brushSize;
    private float brushHardness;

    public int getBrushColor() {
        return brushColor;
    }

    public void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    public float getBrushSize() {
        return brushSize;
    }

    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
    }

    public float getBrushHardness() {
        return brushHardness;
    }

    public void setBrushHardness(float brushHardness) {
        this.brushHardness = brushHardness;
    }
}
