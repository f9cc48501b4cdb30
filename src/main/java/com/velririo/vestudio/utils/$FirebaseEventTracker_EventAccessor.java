/*
 * Forwards named editor state events to a tracker object registered with this set. Each event
 * name, written as "Settings.EVENT", is listed in a static array and has a matching $callEvent_
 * handler. That handler calls one or more tracker methods, passing the relevant settings model and
 * the UiStateMenu model, both fetched through getStateModel at the moment of the call. When a
 * tracker is added, add checks which of the same names are present in initStates and calls each
 * matching tracker method once. Every UiStateMenu event reaches changeToolView first, and the
 * save, accept and cancel events each fan out to a fixed group of further callbacks.
 */
package com.velririo.vestudio.utils;

import ly.img.android.events.$EventCall_AudioOverlaySettings_AUDIO_LEVEL;
import ly.img.android.events.$EventCall_AudioOverlaySettings_AUDIO_OVERLAY_SELECTED;
import ly.img.android.events.$EventCall_AudioOverlaySettings_START_TIME;
import ly.img.android.events.$EventCall_AudioOverlaySettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_BrushSettings_COLOR;
import ly.img.android.events.$EventCall_BrushSettings_HARDNESS;
import ly.img.android.events.$EventCall_BrushSettings_SIZE;
import ly.img.android.events.$EventCall_BrushSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_BLACKS;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_BRIGHTNESS;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CLARITY;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CONTRAST;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_EXPOSURE;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_GAMMA;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_HIGHLIGHT;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SATURATION;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SHADOW;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SHARPNESS;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_TEMPERATURE;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_WHITES;
import ly.img.android.events.$EventCall_FilterSettings_FILTER;
import ly.img.android.events.$EventCall_FilterSettings_INTENSITY;
import ly.img.android.events.$EventCall_FilterSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_FocusSettings_GRADIENT_RADIUS;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY;
import ly.img.android.events.$EventCall_FocusSettings_MODE;
import ly.img.android.events.$EventCall_FocusSettings_POSITION;
import ly.img.android.events.$EventCall_FocusSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_CONFIG;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_OPACITY;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_SCALE;
import ly.img.android.events.$EventCall_FrameSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_OverlaySettings_BACKDROP;
import ly.img.android.events.$EventCall_OverlaySettings_BLEND_MODE;
import ly.img.android.events.$EventCall_OverlaySettings_INTENSITY;
import ly.img.android.events.$EventCall_OverlaySettings_POSITION;
import ly.img.android.events.$EventCall_OverlaySettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TransformSettings_TRANSFORMATION;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_AND_LEAVE;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_AND_LEAVE;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_CLOSE_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_GROUND;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_REFRESH_PANEL;
import ly.img.android.events.$EventCall_UiStateMenu_SAVE_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.events.$EventCall_VideoCompositionSettings_VIDEO_ADDED;
import ly.img.android.pesdk.backend.model.state.AudioOverlaySettings;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.FrameSettings;
import ly.img.android.pesdk.backend.model.state.OverlaySettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.VideoCompositionSettings;
import ly.img.android.pesdk.backend.model.state.manager.$EventSet;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

/**
 * Dispatches editor state events to a {@link FirebaseEventTracker}.
 */
@Deprecated
public class $FirebaseEventTracker_EventAccessor extends $EventSet implements
    $EventCall_ColorAdjustmentSettings_CLARITY.Synchrony<FirebaseEventTracker>,
    $EventCall_OverlaySettings_BACKDROP.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_SHARPNESS.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_ENTER_TOOL.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_CLOSE_CLICKED.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_GAMMA.Synchrony<FirebaseEventTracker>,
    $EventCall_TransformSettings_STATE_REVERTED.Synchrony<FirebaseEventTracker>,
    $EventCall_FocusSettings_MODE.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_TOOL_STACK_CHANGED.Synchrony<FirebaseEventTracker>,
    $EventCall_FocusSettings_POSITION.Synchrony<FirebaseEventTracker>,
    $EventCall_TransformSettings_TRANSFORMATION.Synchrony<FirebaseEventTracker>,
    $EventCall_AudioOverlaySettings_STATE_REVERTED.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_ENTER_GROUND.Synchrony<FirebaseEventTracker>,
    $EventCall_VideoCompositionSettings_VIDEO_ADDED.Synchrony<FirebaseEventTracker>,
    $EventCall_TransformSettings_ASPECT.Synchrony<FirebaseEventTracker>,
    $EventCall_TransformSettings_CROP_RECT.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_BLACKS.Synchrony<FirebaseEventTracker>,
    $EventCall_BrushSettings_SIZE.Synchrony<FirebaseEventTracker>,
    $EventCall_TransformSettings_HORIZONTAL_FLIP.Synchrony<FirebaseEventTracker>,
    $EventCall_AudioOverlaySettings_AUDIO_OVERLAY_SELECTED.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_CONTRAST.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_TEMPERATURE.Synchrony<FirebaseEventTracker>,
    $EventCall_BrushSettings_STATE_REVERTED.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_STATE_REVERTED.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_SHADOW.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_SATURATION.Synchrony<FirebaseEventTracker>,
    $EventCall_FrameSettings_FRAME_SCALE.Synchrony<FirebaseEventTracker>,
    $EventCall_TransformSettings_ROTATION.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_SAVE_CLICKED.Synchrony<FirebaseEventTracker>,
    $EventCall_FilterSettings_STATE_REVERTED.Synchrony<FirebaseEventTracker>,
    $EventCall_FocusSettings_INTENSITY.Synchrony<FirebaseEventTracker>,
    $EventCall_FocusSettings_STATE_REVERTED.Synchrony<FirebaseEventTracker>,
    $EventCall_FocusSettings_GRADIENT_RADIUS.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_ACCEPT_CLICKED.Synchrony<FirebaseEventTracker>,
    $EventCall_TransformSettings_CROP_RECT_TRANSLATE.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_REFRESH_PANEL.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_CANCEL_CLICKED.Synchrony<FirebaseEventTracker>,
    $EventCall_FrameSettings_FRAME_CONFIG.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_WHITES.Synchrony<FirebaseEventTracker>,
    $EventCall_FrameSettings_STATE_REVERTED.Synchrony<FirebaseEventTracker>,
    $EventCall_OverlaySettings_BLEND_MODE.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_BRIGHTNESS.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_HIGHLIGHT.Synchrony<FirebaseEventTracker>,
    $EventCall_FilterSettings_INTENSITY.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_LEAVE_TOOL.Synchrony<FirebaseEventTracker>,
    $EventCall_BrushSettings_HARDNESS.Synchrony<FirebaseEventTracker>,
    $EventCall_AudioOverlaySettings_AUDIO_LEVEL.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_ACCEPT_AND_LEAVE.Synchrony<FirebaseEventTracker>,
    $EventCall_OverlaySettings_POSITION.Synchrony<FirebaseEventTracker>,
    $EventCall_ColorAdjustmentSettings_EXPOSURE.Synchrony<FirebaseEventTracker>,
    $EventCall_UiStateMenu_CANCEL_AND_LEAVE.Synchrony<FirebaseEventTracker>,
    $EventCall_OverlaySettings_STATE_REVERTED.Synchrony<FirebaseEventTracker>,
    $EventCall_BrushSettings_COLOR.Synchrony<FirebaseEventTracker>,
    $EventCall_OverlaySettings_INTENSITY.Synchrony<FirebaseEventTracker>,
    $EventCall_AudioOverlaySettings_START_TIME.Synchrony<FirebaseEventTracker>,
    $EventCall_FrameSettings_FRAME_OPACITY.Synchrony<FirebaseEventTracker>,
    $EventCall_FilterSettings_FILTER.Synchrony<FirebaseEventTracker> {

    // Holds every event this class answers, in "Class.EVENT" form, in the same order as the
    // implements clause. Each entry matches the $callEvent_ method whose name swaps the dot for an
    // underscore. The same strings are tested against initStates in add, so an entry renamed here
    // but not there would make live delivery and the replay on registration disagree.
    private static final String[] synchronyEventNames;
    // Set to an empty array in the static block, so this class lists no event for main-thread
    // delivery.
    private static final String[] mainThreadEventNames;
    // Also empty, so every event this class handles is listed only among the synchronous names.
    private static final String[] workerThreadEventNames;

    static {
        // Filled once when the class loads. A new event needs its Synchrony interface in the
        // implements clause, its $callEvent_ method below, and an entry here spelled the same way
        // as the string add checks.
        synchronyEventNames = new String[]{"ColorAdjustmentSettings.CLARITY", "OverlaySettings.BACKDROP", "ColorAdjustmentSettings.SHARPNESS", "ColorAdjustmentSettings.PREVIEW_DIRTY", "UiStateMenu.ENTER_TOOL", "UiStateMenu.LEAVE_AND_REVERT_TOOL", "UiStateMenu.CLOSE_CLICKED", "ColorAdjustmentSettings.GAMMA", "TransformSettings.STATE_REVERTED", "FocusSettings.MODE", "UiStateMenu.TOOL_STACK_CHANGED", "FocusSettings.POSITION", "TransformSettings.TRANSFORMATION", "AudioOverlaySettings.STATE_REVERTED", "UiStateMenu.ENTER_GROUND", "VideoCompositionSettings.VIDEO_ADDED", "TransformSettings.ASPECT", "TransformSettings.CROP_RECT", "ColorAdjustmentSettings.BLACKS", "BrushSettings.SIZE", "TransformSettings.HORIZONTAL_FLIP", "AudioOverlaySettings.AUDIO_OVERLAY_SELECTED", "ColorAdjustmentSettings.CONTRAST", "ColorAdjustmentSettings.TEMPERATURE", "BrushSettings.STATE_REVERTED", "ColorAdjustmentSettings.STATE_REVERTED", "ColorAdjustmentSettings.SHADOW", "ColorAdjustmentSettings.SATURATION", "FrameSettings.FRAME_SCALE", "TransformSettings.ROTATION", "UiStateMenu.SAVE_CLICKED", "FilterSettings.STATE_REVERTED", "FocusSettings.INTENSITY", "FocusSettings.STATE_REVERTED", "FocusSettings.GRADIENT_RADIUS", "UiStateMenu.ACCEPT_CLICKED", "TransformSettings.CROP_RECT_TRANSLATE", "UiStateMenu.REFRESH_PANEL", "UiStateMenu.CANCEL_CLICKED", "FrameSettings.FRAME_CONFIG", "ColorAdjustmentSettings.WHITES", "FrameSettings.STATE_REVERTED", "OverlaySettings.BLEND_MODE", "ColorAdjustmentSettings.BRIGHTNESS", "ColorAdjustmentSettings.HIGHLIGHT", "FilterSettings.INTENSITY", "UiStateMenu.LEAVE_TOOL", "BrushSettings.HARDNESS", "AudioOverlaySettings.AUDIO_LEVEL", "UiStateMenu.ACCEPT_AND_LEAVE", "OverlaySettings.POSITION", "ColorAdjustmentSettings.EXPOSURE", "UiStateMenu.CANCEL_AND_LEAVE", "OverlaySettings.STATE_REVERTED", "BrushSettings.COLOR", "OverlaySettings.INTENSITY", "AudioOverlaySettings.START_TIME", "FrameSettings.FRAME_OPACITY", "FilterSettings.FILTER"};
        // The empty arrays are still non-null, so callers of the two getters below receive a
        // zero-length array rather than null.
        mainThreadEventNames = new String[]{};
        workerThreadEventNames = new String[]{};
    }

    // Registers a tracker and then replays callbacks for it. Each if-block tests initStates for
    // the event names that drive one tracker method and calls that method once if any of them is
    // present. Several matching names therefore never cause repeated calls: with CLARITY, GAMMA
    // and WHITES all present, onColorAdjustmentSettings runs a single time. The blocks run in a
    // fixed order, changeToolView first and onCloseClicked last, and the whole method holds this
    // instance's monitor, so two add calls on one accessor cannot interleave their replays.
    @Override
    public synchronized void add(final Object rawObject) {
        // The cast comes before registration, so an argument of any other non-null type throws
        // ClassCastException and nothing is added.
        final FirebaseEventTracker object = (FirebaseEventTracker) rawObject;
        // Registration happens before the replay, so the tracker is already in the set while the
        // callbacks below run on it.
        super.add(object);
        // Every UiStateMenu name in synchronyEventNames is tested here, matching the live
        // handlers, each of which calls changeToolView. One recorded menu event is enough for one
        // call, and any number of them still gives only one.
        if (initStates.contains("UiStateMenu.ACCEPT_AND_LEAVE") || initStates.contains("UiStateMenu.ACCEPT_CLICKED") || initStates.contains("UiStateMenu.CANCEL_AND_LEAVE") || initStates.contains("UiStateMenu.CANCEL_CLICKED") || initStates.contains("UiStateMenu.CLOSE_CLICKED") || initStates.contains("UiStateMenu.ENTER_GROUND") || initStates.contains("UiStateMenu.ENTER_TOOL") || initStates.contains("UiStateMenu.LEAVE_AND_REVERT_TOOL") || initStates.contains("UiStateMenu.LEAVE_TOOL") || initStates.contains("UiStateMenu.REFRESH_PANEL") || initStates.contains("UiStateMenu.TOOL_STACK_CHANGED") || initStates.contains("UiStateMenu.SAVE_CLICKED")) {
            object.changeToolView(getStateModel(UiStateMenu.class));
        }
        // UiStateMenu.SAVE_CLICKED also triggers this block, the filter, transform and focus
        // blocks, as $callEvent_UiStateMenu_SAVE_CLICKED does. For example, if initStates holds
        // only "FilterSettings.INTENSITY" and "UiStateMenu.SAVE_CLICKED", add calls
        // changeToolView, onColorAdjustmentSettings, onFilterSettings, onTransformSettings and
        // onFocusSettings, each once. Video composition is not replayed in that case.
        if (initStates.contains("ColorAdjustmentSettings.BLACKS") || initStates.contains("ColorAdjustmentSettings.BRIGHTNESS") || initStates.contains("ColorAdjustmentSettings.CLARITY") || initStates.contains("ColorAdjustmentSettings.CONTRAST") || initStates.contains("ColorAdjustmentSettings.EXPOSURE") || initStates.contains("ColorAdjustmentSettings.GAMMA") || initStates.contains("ColorAdjustmentSettings.HIGHLIGHT") || initStates.contains("ColorAdjustmentSettings.PREVIEW_DIRTY") || initStates.contains("ColorAdjustmentSettings.SATURATION") || initStates.contains("ColorAdjustmentSettings.SHADOW") || initStates.contains("ColorAdjustmentSettings.SHARPNESS") || initStates.contains("ColorAdjustmentSettings.STATE_REVERTED") || initStates.contains("ColorAdjustmentSettings.TEMPERATURE") || initStates.contains("ColorAdjustmentSettings.WHITES") || initStates.contains("UiStateMenu.SAVE_CLICKED")) {
            // initStates is only queried by name, so the callback receives whatever model
            // getStateModel returns now, not a value saved with the event; PREVIEW_DIRTY counts as
            // a color change here just as it does in its live handler.
            object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
        }
        // FILTER, INTENSITY and STATE_REVERTED of FilterSettings, or a recorded save, lead to one
        // onFilterSettings call; selecting a filter and then changing its intensity still replays
        // once.
        if (initStates.contains("FilterSettings.FILTER") || initStates.contains("FilterSettings.STATE_REVERTED") || initStates.contains("FilterSettings.INTENSITY") || initStates.contains("UiStateMenu.SAVE_CLICKED")) {
            object.onFilterSettings(getStateModel(FilterSettings.class), getStateModel(UiStateMenu.class));
        }
        // VIDEO_ADDED is the sole trigger here, and no UiStateMenu name is tested, matching the
        // live handlers, none of which on the menu side calls onVideoCompositionSettings.
        if (initStates.contains("VideoCompositionSettings.VIDEO_ADDED")) {
            object.onVideoCompositionSettings(getStateModel(VideoCompositionSettings.class), getStateModel(UiStateMenu.class));
        }
        // Each TransformSettings name, including CROP_RECT_TRANSLATE and STATE_REVERTED, or a
        // recorded save leads to one onTransformSettings call; a rotation plus a flip plus a crop
        // still gives a single call.
        if (initStates.contains("TransformSettings.CROP_RECT") || initStates.contains("TransformSettings.ASPECT") || initStates.contains("TransformSettings.STATE_REVERTED") || initStates.contains("TransformSettings.TRANSFORMATION") || initStates.contains("TransformSettings.HORIZONTAL_FLIP") || initStates.contains("TransformSettings.ROTATION") || initStates.contains("TransformSettings.CROP_RECT_TRANSLATE") || initStates.contains("UiStateMenu.SAVE_CLICKED")) {
            object.onTransformSettings(getStateModel(TransformSettings.class), getStateModel(UiStateMenu.class));
        }
        // The five focus names match the five live focus handlers, plus SAVE_CLICKED; with MODE
        // and POSITION both recorded, onFocusSettings runs once.
        if (initStates.contains("FocusSettings.MODE") || initStates.contains("FocusSettings.POSITION") || initStates.contains("FocusSettings.INTENSITY") || initStates.contains("FocusSettings.STATE_REVERTED") || initStates.contains("FocusSettings.GRADIENT_RADIUS") || initStates.contains("UiStateMenu.SAVE_CLICKED")) {
            object.onFocusSettings(getStateModel(FocusSettings.class), getStateModel(UiStateMenu.class));
        }
        // From here to the brush block the menu trigger is ACCEPT_CLICKED rather than
        // SAVE_CLICKED, mirroring $callEvent_UiStateMenu_ACCEPT_CLICKED. A recorded ACCEPT_CLICKED
        // alone therefore replays changeToolView and then the audio, overlay, frame and brush
        // callbacks, each once.
        if (initStates.contains("AudioOverlaySettings.AUDIO_LEVEL") || initStates.contains("AudioOverlaySettings.AUDIO_OVERLAY_SELECTED") || initStates.contains("AudioOverlaySettings.STATE_REVERTED") || initStates.contains("AudioOverlaySettings.START_TIME") || initStates.contains("UiStateMenu.ACCEPT_CLICKED")) {
            object.onAudioOverlaySettings(getStateModel(AudioOverlaySettings.class), getStateModel(UiStateMenu.class));
        }
        // BACKDROP and BLEND_MODE count as overlay changes alongside POSITION, INTENSITY and
        // STATE_REVERTED, so any of them leads to this one call.
        if (initStates.contains("OverlaySettings.POSITION") || initStates.contains("OverlaySettings.INTENSITY") || initStates.contains("OverlaySettings.STATE_REVERTED") || initStates.contains("OverlaySettings.BLEND_MODE") || initStates.contains("OverlaySettings.BACKDROP") || initStates.contains("UiStateMenu.ACCEPT_CLICKED")) {
            object.onOverlaySettings(getStateModel(OverlaySettings.class), getStateModel(UiStateMenu.class));
        }
        // FRAME_CONFIG, FRAME_SCALE, FRAME_OPACITY and STATE_REVERTED of FrameSettings share this
        // one onFrameSettings call, as in the live handlers.
        if (initStates.contains("FrameSettings.FRAME_CONFIG") || initStates.contains("FrameSettings.FRAME_SCALE") || initStates.contains("FrameSettings.STATE_REVERTED") || initStates.contains("FrameSettings.FRAME_OPACITY") || initStates.contains("UiStateMenu.ACCEPT_CLICKED")) {
            object.onFrameSettings(getStateModel(FrameSettings.class), getStateModel(UiStateMenu.class));
        }
        // COLOR, HARDNESS, SIZE and STATE_REVERTED of BrushSettings, or a recorded accept, lead to
        // a single onBrushSettings call.
        if (initStates.contains("BrushSettings.COLOR") || initStates.contains("BrushSettings.HARDNESS") || initStates.contains("BrushSettings.STATE_REVERTED") || initStates.contains("BrushSettings.SIZE") || initStates.contains("UiStateMenu.ACCEPT_CLICKED")) {
            object.onBrushSettings(getStateModel(BrushSettings.class), getStateModel(UiStateMenu.class));
        }
        // Only ACCEPT_AND_LEAVE replays onAcceptClicked; ACCEPT_CLICKED does not. changeToolView
        // has already run for this name in the first block, which keeps the same order as the live
        // handler.
        if (initStates.contains("UiStateMenu.ACCEPT_AND_LEAVE")) {
            object.onAcceptClicked(getStateModel(UiStateMenu.class));
        }
        // onCloseClicked is replayed for CANCEL_CLICKED only. CLOSE_CLICKED and CANCEL_AND_LEAVE
        // reach changeToolView and nothing more, here and in their live handlers.
        if (initStates.contains("UiStateMenu.CANCEL_CLICKED")) {
            object.onCloseClicked(getStateModel(UiStateMenu.class));
        }
    }

    // Returns the static array itself, not a copy, so a caller that writes into it changes the
    // names that every instance of this class reports.
    @Override
    public String[] getSynchronyEventNames() {
        return synchronyEventNames;
    }

    // For this class this is a zero-length array, never null.
    @Override
    public String[] getMainThreadEventNames() {
        return mainThreadEventNames;
    }

    // Also a zero-length array, so no event is listed for worker-thread delivery.
    @Override
    public String[] getWorkerThreadEventNames() {
        return workerThreadEventNames;
    }

    // Like every ColorAdjustmentSettings handler, this makes one call that names no property, so
    // the tracker is not told which value changed; it gets the color model and the menu model and
    // must read what it needs from them.
    @Override
    public void $callEvent_ColorAdjustmentSettings_CLARITY(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    // BACKDROP is handled like the other overlay events, by passing the overlay model and the menu
    // model to onOverlaySettings.
    @Override
    public void $callEvent_OverlaySettings_BACKDROP(final FirebaseEventTracker object, final boolean isRevert) {
        object.onOverlaySettings(getStateModel(OverlaySettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_SHARPNESS(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    // PREVIEW_DIRTY goes to onColorAdjustmentSettings, the same callback that BRIGHTNESS or GAMMA
    // reach.
    @Override
    public void $callEvent_ColorAdjustmentSettings_PREVIEW_DIRTY(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    // Entering a tool only updates the tool view; no settings callback runs from this event.
    @Override
    public void $callEvent_UiStateMenu_ENTER_TOOL(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
    }

    // Leaving with a revert also updates the tool view only. Settings callbacks run only from
    // their own handlers, such as the STATE_REVERTED ones.
    @Override
    public void $callEvent_UiStateMenu_LEAVE_AND_REVERT_TOOL(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
    }

    // Closing reaches changeToolView and nothing else. Unlike CANCEL_CLICKED, it does not call
    // onCloseClicked.
    @Override
    public void $callEvent_UiStateMenu_CLOSE_CLICKED(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_GAMMA(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    // A transform revert takes the same path as any transform edit, so the tracker gets the
    // transform model through onTransformSettings.
    @Override
    public void $callEvent_TransformSettings_STATE_REVERTED(final FirebaseEventTracker object, final boolean isRevert) {
        object.onTransformSettings(getStateModel(TransformSettings.class), getStateModel(UiStateMenu.class));
    }

    // Focus MODE, POSITION, INTENSITY, GRADIENT_RADIUS and STATE_REVERTED all end in the same
    // onFocusSettings call.
    @Override
    public void $callEvent_FocusSettings_MODE(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFocusSettings(getStateModel(FocusSettings.class), getStateModel(UiStateMenu.class));
    }

    // A change to the tool stack updates the tool view only, like entering or leaving a tool.
    @Override
    public void $callEvent_UiStateMenu_TOOL_STACK_CHANGED(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_FocusSettings_POSITION(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFocusSettings(getStateModel(FocusSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_TransformSettings_TRANSFORMATION(final FirebaseEventTracker object, final boolean isRevert) {
        object.onTransformSettings(getStateModel(TransformSettings.class), getStateModel(UiStateMenu.class));
    }

    // An audio overlay revert goes through onAudioOverlaySettings, the same path as AUDIO_LEVEL or
    // START_TIME.
    @Override
    public void $callEvent_AudioOverlaySettings_STATE_REVERTED(final FirebaseEventTracker object, final boolean isRevert) {
        object.onAudioOverlaySettings(getStateModel(AudioOverlaySettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_UiStateMenu_ENTER_GROUND(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
    }

    // This is the only handler that calls onVideoCompositionSettings.
    @Override
    public void $callEvent_VideoCompositionSettings_VIDEO_ADDED(final FirebaseEventTracker object, final boolean isRevert) {
        object.onVideoCompositionSettings(getStateModel(VideoCompositionSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_TransformSettings_ASPECT(final FirebaseEventTracker object, final boolean isRevert) {
        object.onTransformSettings(getStateModel(TransformSettings.class), getStateModel(UiStateMenu.class));
    }

    // Moving or resizing the crop rectangle is reported as a general transform change, with no
    // rectangle passed to the tracker.
    @Override
    public void $callEvent_TransformSettings_CROP_RECT(final FirebaseEventTracker object, final boolean isRevert) {
        object.onTransformSettings(getStateModel(TransformSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_BLACKS(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    // SIZE, HARDNESS, COLOR and STATE_REVERTED of the brush each lead to one onBrushSettings call
    // with the current brush model.
    @Override
    public void $callEvent_BrushSettings_SIZE(final FirebaseEventTracker object, final boolean isRevert) {
        object.onBrushSettings(getStateModel(BrushSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_TransformSettings_HORIZONTAL_FLIP(final FirebaseEventTracker object, final boolean isRevert) {
        object.onTransformSettings(getStateModel(TransformSettings.class), getStateModel(UiStateMenu.class));
    }

    // Selecting an audio overlay is forwarded like the other audio events, with the audio overlay
    // model and the menu model.
    @Override
    public void $callEvent_AudioOverlaySettings_AUDIO_OVERLAY_SELECTED(final FirebaseEventTracker object, final boolean isRevert) {
        object.onAudioOverlaySettings(getStateModel(AudioOverlaySettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_CONTRAST(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_TEMPERATURE(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    // A brush revert takes the same path as any brush edit.
    @Override
    public void $callEvent_BrushSettings_STATE_REVERTED(final FirebaseEventTracker object, final boolean isRevert) {
        object.onBrushSettings(getStateModel(BrushSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_STATE_REVERTED(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_SHADOW(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_SATURATION(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    // FRAME_SCALE, FRAME_OPACITY, FRAME_CONFIG and STATE_REVERTED of FrameSettings all end in
    // onFrameSettings.
    @Override
    public void $callEvent_FrameSettings_FRAME_SCALE(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFrameSettings(getStateModel(FrameSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_TransformSettings_ROTATION(final FirebaseEventTracker object, final boolean isRevert) {
        object.onTransformSettings(getStateModel(TransformSettings.class), getStateModel(UiStateMenu.class));
    }

    // A save updates the tool view first, then sends the color, filter, transform and focus models
    // in that order. Audio, overlay, frame, brush and video models are not sent on save. The
    // SAVE_CLICKED checks in add list the same four settings groups, so replay and live delivery
    // match.
    @Override
    public void $callEvent_UiStateMenu_SAVE_CLICKED(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
        object.onFilterSettings(getStateModel(FilterSettings.class), getStateModel(UiStateMenu.class));
        object.onTransformSettings(getStateModel(TransformSettings.class), getStateModel(UiStateMenu.class));
        object.onFocusSettings(getStateModel(FocusSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_FilterSettings_STATE_REVERTED(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFilterSettings(getStateModel(FilterSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_FocusSettings_INTENSITY(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFocusSettings(getStateModel(FocusSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_FocusSettings_STATE_REVERTED(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFocusSettings(getStateModel(FocusSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_FocusSettings_GRADIENT_RADIUS(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFocusSettings(getStateModel(FocusSettings.class), getStateModel(UiStateMenu.class));
    }

    // An accept sends a different group than a save: first the tool view, then audio overlay,
    // overlay, frame and brush, in that order. It does not call onAcceptClicked; only
    // ACCEPT_AND_LEAVE does that.
    @Override
    public void $callEvent_UiStateMenu_ACCEPT_CLICKED(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
        object.onAudioOverlaySettings(getStateModel(AudioOverlaySettings.class), getStateModel(UiStateMenu.class));
        object.onOverlaySettings(getStateModel(OverlaySettings.class), getStateModel(UiStateMenu.class));
        object.onFrameSettings(getStateModel(FrameSettings.class), getStateModel(UiStateMenu.class));
        object.onBrushSettings(getStateModel(BrushSettings.class), getStateModel(UiStateMenu.class));
    }

    // CROP_RECT_TRANSLATE is reported as a general transform change, like CROP_RECT.
    @Override
    public void $callEvent_TransformSettings_CROP_RECT_TRANSLATE(final FirebaseEventTracker object, final boolean isRevert) {
        object.onTransformSettings(getStateModel(TransformSettings.class), getStateModel(UiStateMenu.class));
    }

    // A panel refresh only updates the tool view.
    @Override
    public void $callEvent_UiStateMenu_REFRESH_PANEL(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
    }

    // The tool view is updated first, then onCloseClicked runs. add replays the pair in the same
    // order because its changeToolView block comes before its CANCEL_CLICKED block.
    @Override
    public void $callEvent_UiStateMenu_CANCEL_CLICKED(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
        object.onCloseClicked(getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_FrameSettings_FRAME_CONFIG(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFrameSettings(getStateModel(FrameSettings.class), getStateModel(UiStateMenu.class));
    }

    // WHITES, like BLACKS, SHADOW and HIGHLIGHT, goes to the shared color callback.
    @Override
    public void $callEvent_ColorAdjustmentSettings_WHITES(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_FrameSettings_STATE_REVERTED(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFrameSettings(getStateModel(FrameSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_OverlaySettings_BLEND_MODE(final FirebaseEventTracker object, final boolean isRevert) {
        object.onOverlaySettings(getStateModel(OverlaySettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_BRIGHTNESS(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_HIGHLIGHT(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    // Filter intensity and filter choice share onFilterSettings, so the tracker gets the whole
    // filter model either way.
    @Override
    public void $callEvent_FilterSettings_INTENSITY(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFilterSettings(getStateModel(FilterSettings.class), getStateModel(UiStateMenu.class));
    }

    // Leaving a tool without a revert updates the tool view only, the same as
    // LEAVE_AND_REVERT_TOOL.
    @Override
    public void $callEvent_UiStateMenu_LEAVE_TOOL(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_BrushSettings_HARDNESS(final FirebaseEventTracker object, final boolean isRevert) {
        object.onBrushSettings(getStateModel(BrushSettings.class), getStateModel(UiStateMenu.class));
    }

    // AUDIO_LEVEL, START_TIME, AUDIO_OVERLAY_SELECTED and STATE_REVERTED all end in
    // onAudioOverlaySettings.
    @Override
    public void $callEvent_AudioOverlaySettings_AUDIO_LEVEL(final FirebaseEventTracker object, final boolean isRevert) {
        object.onAudioOverlaySettings(getStateModel(AudioOverlaySettings.class), getStateModel(UiStateMenu.class));
    }

    // Accept-and-leave updates the tool view and then calls onAcceptClicked. Unlike
    // ACCEPT_CLICKED, it sends no settings models.
    @Override
    public void $callEvent_UiStateMenu_ACCEPT_AND_LEAVE(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
        object.onAcceptClicked(getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_OverlaySettings_POSITION(final FirebaseEventTracker object, final boolean isRevert) {
        object.onOverlaySettings(getStateModel(OverlaySettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_EXPOSURE(final FirebaseEventTracker object, final boolean isRevert) {
        object.onColorAdjustmentSettings(getStateModel(ColorAdjustmentSettings.class), getStateModel(UiStateMenu.class));
    }

    // Cancel-and-leave differs from CANCEL_CLICKED: it updates the tool view and stops, without
    // calling onCloseClicked.
    @Override
    public void $callEvent_UiStateMenu_CANCEL_AND_LEAVE(final FirebaseEventTracker object, final boolean isRevert) {
        object.changeToolView(getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_OverlaySettings_STATE_REVERTED(final FirebaseEventTracker object, final boolean isRevert) {
        object.onOverlaySettings(getStateModel(OverlaySettings.class), getStateModel(UiStateMenu.class));
    }

    // A brush color change is forwarded like a size or hardness change, with the current brush
    // model.
    @Override
    public void $callEvent_BrushSettings_COLOR(final FirebaseEventTracker object, final boolean isRevert) {
        object.onBrushSettings(getStateModel(BrushSettings.class), getStateModel(UiStateMenu.class));
    }

    @Override
    public void $callEvent_OverlaySettings_INTENSITY(final FirebaseEventTracker object, final boolean isRevert) {
        object.onOverlaySettings(getStateModel(OverlaySettings.class), getStateModel(UiStateMenu.class));
    }

    // A new audio start time is forwarded like the other audio events.
    @Override
    public void $callEvent_AudioOverlaySettings_START_TIME(final FirebaseEventTracker object, final boolean isRevert) {
        object.onAudioOverlaySettings(getStateModel(AudioOverlaySettings.class), getStateModel(UiStateMenu.class));
    }

    // Frame opacity shares onFrameSettings with scale and config changes.
    @Override
    public void $callEvent_FrameSettings_FRAME_OPACITY(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFrameSettings(getStateModel(FrameSettings.class), getStateModel(UiStateMenu.class));
    }

    // Choosing a filter ends in the same onFilterSettings call as an intensity change or a filter
    // revert, with the current filter model and the menu model.
    @Override
    public void $callEvent_FilterSettings_FILTER(final FirebaseEventTracker object, final boolean isRevert) {
        object.onFilterSettings(getStateModel(FilterSettings.class), getStateModel(UiStateMenu.class));
    }

}
