/*
 * Turns editor tool and settings callbacks into analytics events sent through
 * FirebaseAnalyticsUtils.INSTANCE.logEvent. Every handler reads the current tool's string form and
 * acts only when that text contains a given panel name. Tool switches and video composition
 * changes are logged at once. Other settings callbacks only record a pending result, either a
 * chosen id or a changed-value flag, in instance fields. onAcceptClicked sends the pending events
 * for the current tool and clears them, while onCloseClicked discards them, so a settings callback
 * must come before accept for anything to be logged.
 */
package com.velririo.vestudio.utils;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.state.AudioOverlaySettings;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.FrameSettings;
import ly.img.android.pesdk.backend.model.state.OverlaySettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventTracker;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

/**
 * Extends the editor's EventTracker and is Parcelable through CREATOR. All tracking state lives in
 * the fields below, and none of it is written to the parcel.
 */
public class FirebaseEventTracker extends EventTracker {

    /**
     * CREATOR rebuilds a tracker through the protected Parcel constructor, which lets the
     * superclass read its part. This class's own fields start again from their declared defaults
     * after unparcelling.
     */
    public static final Parcelable.Creator<FirebaseEventTracker> CREATOR = new Parcelable.Creator<FirebaseEventTracker>() {
        @Override
        public FirebaseEventTracker createFromParcel(Parcel source) {
            return new FirebaseEventTracker(source);
        }

        @Override
        public FirebaseEventTracker[] newArray(int size) {
            return new FirebaseEventTracker[size];
        }
    };
    /**
     * Pending event names, one per panel. Each is set while its panel is current, sent by
     * onAcceptClicked when non-null and non-empty, and then nulled. Closing the panel nulls it
     * without sending.
     */
    private String resultOfFilterToolPanel;
    private String resultOfTransformToolPanel;
    private String resultOfFocusToolPanel;
    private String resultOfOverlayToolPanel;
    private String resultOfFrameToolPanel;
    /**
     * Last-seen adjustment values, compared with exact float inequality. They start at 0 and are
     * never reset, so a change is measured against the previous adjustment callback, not against
     * the value the panel opened with.
     */
    private float brightness = 0;
    private float contrast = 0;
    private float saturation = 0;
    private float clarity = 0;
    private float shadow = 0;
    private float highlight = 0;
    private float exposure = 0;
    private float gamma = 0;
    private float blacks = 0;
    private float whites = 0;
    private float sharpness = 0;
    private float temperature = 0;
    /**
     * Each flag is set when its matching adjustment value changes. onAdjustDone clears it after
     * logging, and onCloseClicked clears it without logging.
     */
    private boolean isLogBrightness = false;
    private boolean isLogContrast = false;
    private boolean isLogSaturation = false;
    private boolean isLogClarity = false;
    private boolean isLogShadow = false;
    private boolean isLogHighlight = false;
    private boolean isLogExposure = false;
    private boolean isLogGamma = false;
    private boolean isLogBlacks = false;
    private boolean isLogWhites = false;
    private boolean isLogSharpness = false;
    private boolean isLogTemperature = false;
    /**
     * The -1 starting values mean the first brush callback that reports any other value counts as
     * a change.
     */
    private int brushColor = -1;
    private float brushSize = -1;
    private float brushHardness = -1;
    private boolean isLogBrushColor = false;
    private boolean isLogBrushSize = false;
    private boolean isLogBrushHardness = false;
    /**
     * Last-seen rotation and horizontal flip, each with a change flag. The flags clear the same
     * way as the adjustment flags, but the values themselves persist across accept and close.
     */
    private int resultTransformRotation = 0;
    private boolean isLogResultTransformRotation = false;
    private boolean resultTransformMirror = false;
    private boolean isLogResultTransformMirror = false;

    public FirebaseEventTracker() {
        init();
    }

    /**
     * Only the superclass consumes data from the parcel here.
     */
    protected FirebaseEventTracker(Parcel in) {
        super(in);
        init();
    }

    private void init() {
    }


    /**
     * This is called if the current Tool has changed
     */
    protected void changeToolView(UiStateMenu stateHandler) {
        // The tool's toString text is matched by substring, so the checks run in order and the
        // first panel name it contains decides the event. At most one event is logged per call,
        // and a tool that matches none logs nothing.
        final String toolName = stateHandler.getCurrentTool().toString();

        if (toolName.contains("VideoCompositionToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_video"
            );

        } else if (toolName.contains("AudioGalleryToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_audio"
            );

        } else if (toolName.contains("TransformToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_transform"
            );

        } else if (toolName.contains("FilterToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_filter"
            );

        } else if (toolName.contains("AdjustmentToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_adjust"
            );

        } else if (toolName.contains("FocusToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_focus"
            );

        } else if (toolName.contains("StickerToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_sticker"
            );

        } else if (toolName.contains("TextToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_text"
            );

        } else if (toolName.contains("TextDesignToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_text_design"
            );

        } else if (toolName.contains("OverlayToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_overlay"
            );

        } else if (toolName.contains("FrameToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_frame"
            );

        } else if (toolName.contains("BrushToolPanel")) {

            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "edit_click_brush"
            );

        }
    }

    protected void onColorAdjustmentSettings(ColorAdjustmentSettings settings, UiStateMenu stateHandler) {
        final String toolName = stateHandler.getCurrentTool().toString();
        // Runs only while the adjustment panel is current. Each of the twelve values is compared
        // separately, so one callback can raise several flags. Example: brightness going from 0 to
        // 0.25 stores 0.25 and raises isLogBrightness, and a later callback still at 0.25 raises
        // nothing.
        if (toolName.contains("AdjustmentToolPanel")) {
            if (settings.getBrightness() != brightness) {
                brightness = settings.getBrightness();
                isLogBrightness = true;
            }
            if (settings.getContrast() != contrast) {
                contrast = settings.getContrast();
                isLogContrast = true;
            }
            if (settings.getSaturation() != saturation) {
                saturation = settings.getSaturation();
                isLogSaturation = true;
            }
            if (settings.getClarity() != clarity) {
                clarity = settings.getClarity();
                isLogClarity = true;
            }
            if (settings.getShadow() != shadow) {
                shadow = settings.getShadow();
                isLogShadow = true;
            }
            if (settings.getHighlight() != highlight) {
                highlight = settings.getHighlight();
                isLogHighlight = true;
            }
            if (settings.getExposure() != exposure) {
                exposure = settings.getExposure();
                isLogExposure = true;
            }
            if (settings.getGamma() != gamma) {
                gamma = settings.getGamma();
                isLogGamma = true;
            }
            if (settings.getBlacks() != blacks) {
                blacks = settings.getBlacks();
                isLogBlacks = true;
            }
            if (settings.getWhites() != whites) {
                whites = settings.getWhites();
                isLogWhites = true;
            }
            if (settings.getSharpness() != sharpness) {
                sharpness = settings.getSharpness();
                isLogSharpness = true;
            }
            if (settings.getTemperature() != temperature) {
                temperature = settings.getTemperature();
                isLogTemperature = true;
            }
        }
    }

    protected void onFilterSettings(FilterSettings settings, UiStateMenu stateHandler) {
        final String toolName = stateHandler.getCurrentTool().toString();
        if (toolName.contains("FilterToolPanel")) {
            // Every callback overwrites the pending id, so only the filter selected at accept time
            // is logged. replace swaps every occurrence of the first literal for filter, not only
            // a leading one.
            resultOfFilterToolPanel = settings.getFilter().getIdWithoutVersion();
            resultOfFilterToolPanel = resultOfFilterToolPanel.replace("imgly", "filter");
        }
    }

    protected void onVideoCompositionSettings(VideoCompositionSettings settings, UiStateMenu stateHandler) {
        final String toolName = stateHandler.getCurrentTool().toString();
        // Unlike the other settings handlers, this one logs immediately on every callback while
        // that panel is current, so repeated callbacks produce repeated events.
        if (toolName.contains("VideoCompositionToolPanel")) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "video_add_more_clip"
            );
        }
    }

    protected void onTransformSettings(TransformSettings settings, UiStateMenu stateHandler) {
        final String toolName = stateHandler.getCurrentTool().toString();

        if (toolName.contains("TransformToolPanel")) {

            // Rotation and mirror are flagged only when they differ from the last seen value.
            // Rotating back to an earlier value raises the flag again, because that value also
            // differs from the stored one.
            if (settings.getOrientationRotation() != resultTransformRotation) {
                resultTransformRotation = settings.getOrientationRotation();
                isLogResultTransformRotation = true;
            }

            if (settings.isHorizontalFlipped() != resultTransformMirror) {
                resultTransformMirror = settings.isHorizontalFlipped();
                isLogResultTransformMirror = true;
            }


            // The aspect setting is identified by substrings of its toString text, tested in
            // order. If none matches, the previous pending value, possibly null, is kept.
            if (settings.getAspectConfig().toString().contains("ffffffe0")) {
                resultOfTransformToolPanel = "transform_custom";
            } else if (settings.getAspectConfig().toString().contains("83a11")) {
                resultOfTransformToolPanel = "transform_square";
            } else if (settings.getAspectConfig().toString().contains("275305d1")) {
                resultOfTransformToolPanel = "transform_16_9";
            } else if (settings.getAspectConfig().toString().contains("5d7a2c0a")) {
                resultOfTransformToolPanel = "transform_4_3";
            } else if (settings.getAspectConfig().toString().contains("7b693f")) {
                resultOfTransformToolPanel = "transform_3_2";
            }
        }
    }

    protected void onFocusSettings(FocusSettings settings, UiStateMenu stateHandler) {
        final String toolName = stateHandler.getCurrentTool().toString();
        if (toolName.contains("FocusToolPanel")) {
            // Puts the focus mode's string form after the FOCUS_ prefix. Each callback overwrites
            // the result, so only the mode current at accept time is logged.
            resultOfFocusToolPanel = "FOCUS_" + settings.getFocusMode();
        }
    }

    protected void onAudioOverlaySettings(AudioOverlaySettings settings, UiStateMenu stateHandler) {
        final String toolName = stateHandler.getCurrentTool().toString();
        if (toolName.contains("AudioGalleryToolPanel")) {
        }
    }

    protected void onOverlaySettings(OverlaySettings settings, UiStateMenu stateHandler) {
        final String toolName = stateHandler.getCurrentTool().toString();
        if (toolName.contains("OverlayToolPanel")) {
            // Removes every imgly_ occurrence from the overlay asset id, and the latest callback's
            // value wins.
            resultOfOverlayToolPanel = settings.getOverlayAsset().getId();
            resultOfOverlayToolPanel = resultOfOverlayToolPanel.replace("imgly_", "");
        }
    }

    protected void onFrameSettings(FrameSettings settings, UiStateMenu stateHandler) {
        final String toolName = stateHandler.getCurrentTool().toString();
        if (toolName.contains("FrameToolPanel")) {
            // Follows the overlay handler's pattern, using the frame config id instead.
            resultOfFrameToolPanel = settings.getFrameConfig().getId();
            resultOfFrameToolPanel = resultOfFrameToolPanel.replace("imgly_", "");
        }
    }

    protected void onBrushSettings(BrushSettings settings, UiStateMenu stateHandler) {
        final String toolName = stateHandler.getCurrentTool().toString();
        if (toolName.contains("BrushToolPanel")) {
            // Color is compared as an int, while hardness and size are compared as exact floats.
            // Each flag is raised independently of the others.
            if (settings.getBrushColor() != brushColor) {
                brushColor = settings.getBrushColor();
                isLogBrushColor = true;
            }
            if (settings.getBrushHardness() != brushHardness) {
                brushHardness = settings.getBrushHardness();
                isLogBrushHardness = true;
            }
            if (settings.getBrushSize() != brushSize) {
                brushSize = settings.getBrushSize();
                isLogBrushSize = true;
            }
        }
    }

    protected void onAcceptClicked(UiStateMenu stateHandler) {
        final String toolName = stateHandler.getCurrentTool().toString();

        // Accept sends only what is pending for the current tool. Pending results of other panels
        // stay untouched until that panel is itself accepted or closed.
        if (toolName.contains("TransformToolPanel")) {
            onTransformDone();
        } else if (toolName.contains("AdjustmentToolPanel")) {
            onAdjustDone();
        } else if (toolName.contains("FilterToolPanel")) {
            // Null or empty means no callback recorded a result, so nothing is sent. Clearing the
            // field after sending keeps a second accept from repeating the event.
            if (resultOfFilterToolPanel != null && !resultOfFilterToolPanel.isEmpty()) {
                FirebaseAnalyticsUtils.INSTANCE.logEvent(
                        resultOfFilterToolPanel
                );

                resultOfFilterToolPanel = null;
            }
        } else if (toolName.contains("FocusToolPanel")) {
            if (resultOfFocusToolPanel != null && !resultOfFocusToolPanel.isEmpty()) {
                FirebaseAnalyticsUtils.INSTANCE.logEvent(
                        resultOfFocusToolPanel
                );

                resultOfFocusToolPanel = null;
            }
        } else if (toolName.contains("OverlayToolPanel")) {
            if (resultOfOverlayToolPanel != null && !resultOfOverlayToolPanel.isEmpty()) {
                FirebaseAnalyticsUtils.INSTANCE.logEvent(
                        resultOfOverlayToolPanel
                );

                resultOfOverlayToolPanel = null;
            }
        } else if (toolName.contains("FrameToolPanel")) {
            if (resultOfFrameToolPanel != null && !resultOfFrameToolPanel.isEmpty()) {
                FirebaseAnalyticsUtils.INSTANCE.logEvent(
                        resultOfFrameToolPanel
                );

                resultOfFrameToolPanel = null;
            }
        } else if (toolName.contains("BrushToolPanel")) {
            onBrushDone();
        }

    }

    /**
     * Sends one event per raised flag, in a fixed order, and clears each flag so the next accept
     * reports only new changes. The stored values are left as they are, and they remain the
     * baseline for later comparisons.
     */
    private void onAdjustDone() {
        if (isLogBrightness) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_brightness"
            );
            isLogBrightness = false;
        }
        if (isLogContrast) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_contrast"
            );
            isLogContrast = false;
        }
        if (isLogSaturation) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_saturation"
            );
            isLogSaturation = false;
        }
        if (isLogClarity) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_clarity"
            );
            isLogClarity = false;
        }
        if (isLogShadow) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_shadows"
            );
            isLogShadow = false;
        }
        if (isLogHighlight) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_highlights"
            );
            isLogHighlight = false;
        }
        if (isLogExposure) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_exposure"
            );
            isLogExposure = false;
        }
        if (isLogGamma) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_gamma"
            );
            isLogGamma = false;
        }
        if (isLogBlacks) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_blacks"
            );
            isLogBlacks = false;
        }
        if (isLogWhites) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_whites"
            );
            isLogWhites = false;
        }
        if (isLogSharpness) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_sharpness"
            );
            isLogSharpness = false;
        }
        if (isLogTemperature) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "adjust_temperature"
            );
            isLogTemperature = false;
        }
    }

    /**
     * Sends the pending aspect event first, then mirror, then rotation, each at most once per
     * accept.
     */
    private void onTransformDone() {

        if (resultOfTransformToolPanel != null && !resultOfTransformToolPanel.isEmpty()) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    resultOfTransformToolPanel
            );

            resultOfTransformToolPanel = null;
        }
        if (isLogResultTransformMirror) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "transform_mirror"
            );
            isLogResultTransformMirror = false;
        }
        if (isLogResultTransformRotation) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "transform_rotate"
            );
            isLogResultTransformRotation = false;
        }

    }

    /**
     * Reports size, hardness and color in that order, each only if flagged, and clears each flag
     * after sending.
     */
    private void onBrushDone() {
        if (isLogBrushSize) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "brush_edit_size"
            );
            isLogBrushSize = false;
        }
        if (isLogBrushHardness) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "brush_edit_hardness"
            );
            isLogBrushHardness = false;
        }
        if (isLogBrushColor) {
            FirebaseAnalyticsUtils.INSTANCE.logEvent(
                    "brush_edit_color"
            );
            isLogBrushColor = false;
        }
    }

    /**
     * Discards the pending results for the current panel without logging. The last-seen values are
     * kept, so a cancelled adjustment still becomes the baseline that the next change is measured
     * against.
     */
    protected void onCloseClicked(UiStateMenu stateHandler) {
        final String toolName = stateHandler.getCurrentTool().toString();

        if (toolName.contains("TransformToolPanel")) {
            resultOfTransformToolPanel = null;
            isLogResultTransformMirror = false;
            isLogResultTransformRotation = false;
        } else if (toolName.contains("FilterToolPanel")) {
            resultOfFilterToolPanel = null;
        } else if (toolName.contains("AdjustmentToolPanel")) {
            isLogBrightness = false;
            isLogContrast = false;
            isLogSaturation = false;
            isLogClarity = false;
            isLogShadow = false;
            isLogHighlight = false;
            isLogExposure = false;
            isLogGamma = false;
            isLogBlacks = false;
            isLogWhites = false;
            isLogSharpness = false;
            isLogTemperature = false;
        } else if (toolName.contains("FocusToolPanel")) {
            resultOfFocusToolPanel = null;
        } else if (toolName.contains("OverlayToolPanel")) {
            resultOfOverlayToolPanel = null;
        } else if (toolName.contains("FrameToolPanel")) {
            resultOfFrameToolPanel = null;
        } else if (toolName.contains("BrushToolPanel")) {
            isLogBrushColor = false;
            isLogBrushHardness = false;
            isLogBrushSize = false;
        }

    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are flagged, so the result is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only superclass state is written. This class's fields come back with their defaults when
        // CREATOR reads the parcel.
        super.writeToParcel(dest, flags);
    }
}
