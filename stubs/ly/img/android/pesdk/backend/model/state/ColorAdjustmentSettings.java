// Stand-in for the video-editor SDK (not served by any registry): the adjustment tool's twelve
// values. 0 is unchanged for each.
package ly.img.android.pesdk.backend.model.state;

/**
 * Each value starts at 0, and its setter only stores what it is given, with no range check and no
 * change notice.
 */
public class ColorAdjustmentSettings {
    private float brightness;
    private float contrast;
    private float saturation;
    private float clarity;
    private float shadow;
    private float highlight;
    private float exposure;
    private float gamma;
    private float blacks;
    private float whites;
    private float sharpness;
    private float temperature;

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getClarity() {
        return clarity;
    }

    public void setClarity(float clarity) {
        this.clarity = clarity;
    }

    public float getShadow() {
        return shadow;
    }

    public void setShadow(float shadow) {
        this.shadow = shadow;
    }

    public float getHighlight() {
        return highlight;
    }

    public void setHighlight(float highlight) {
        this.highlight = highlight;
    }

    public float getExposure() {
        return exposure;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    public float getGamma() {
        return gamma;
    }

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }

    public float getBlacks() {
        return blacks;
    }

    public void setBlacks(float blacks) {
        this.blacks = blacks;
    }

    public float getWhites() {
        return whites;
    }

    public void setWhites(float whites) {
        this.whites = whites;
    }

    public float getSharpness() {
        return sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
