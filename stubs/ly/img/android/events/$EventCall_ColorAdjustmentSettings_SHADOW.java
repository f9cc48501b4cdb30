// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_ColorAdjustmentSettings_SHADOW {
    interface Synchrony<T> {
        void $callEvent_ColorAdjustmentSettings_SHADOW(T object, boolean isRevert);
    }
}
