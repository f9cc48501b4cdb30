/*
 * Holds string constants shared across the editor: two subscription product ids, a key for each
 * editing tool panel, and keys for the transform aspect options. Callers match on these exact
 * strings, so changing a value breaks any lookup that depends on the same text.
 */
package com.velririo.vestudio.utils

object ConfigKey {

    const val SUBSCRIPTION_PER_WEEK = "com.ve.week"
    const val SUBSCRIPTION_PER_MONTH = "com.ve.month"

    const val STICKER_TOOL_PANEL = "StickerToolPanel"
    const val FRAME_TOOL_PANEL = "FrameToolPanel"
    const val FILTER_TOOL_PANEL = "FilterToolPanel"
    const val OVERLAY_TOOL_PANEL = "OverlayToolPanel"
    const val AUDIO_GALLERY_TOOL_PANEL = "AudioGalleryToolPanel"
    const val BRUSH_TOOL_PANEL = "BrushToolPanel"
    const val ADJUSTMENT_TOOL_PANEL = "AdjustmentToolPanel"
    const val FOCUS_TOOL_PANEL = "FocusToolPanel"
    const val TEXT_TOOL_PANEL = "TextToolPanel"
    const val TEXT_DESIGN_TOOL_PANEL = "TextDesignToolPanel"
    const val TRANSFORM_TOOL_PANEL = "TransformToolPanel"
    const val VIDEO_COMPOSITION_TOOL_PANEL = "VideoCompositionToolPanel"
    /**
     * These values are opaque strings, unlike the readable panel names above, and must be kept
     * exactly as written.
     */
    const val TRANSFORM_SQUARE = "83a11"
    const val TRANSFORM_3_2 = "7b693f"
    const val TRANSFORM_4_3 = "5d7a2c0a"
    const val TRANSFORM_16_9 = "275305d1"
    const val TRANSFORM_CUSTOM = "ffffffe0"
}
