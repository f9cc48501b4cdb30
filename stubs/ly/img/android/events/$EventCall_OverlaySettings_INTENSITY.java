// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_OverlaySettings_INTENSITY {
    interface Synchrony<T> {
        void $callEvent_OverlaySettings_INTENSITY(T object, boolean isRevert);
    }
}
