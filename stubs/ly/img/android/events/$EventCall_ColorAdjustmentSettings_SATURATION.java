// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_ColorAdjustmentSettings_SATURATION {
    interface Synchrony<T> {
        void $callEvent_ColorAdjustmentSettings_SATURATION(T object, boolean isRevert);
    }
}
