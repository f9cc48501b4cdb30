// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_OverlaySettings_STATE_REVERTED {
    interface Synchrony<T> {
        void $callEvent_OverlaySettings_STATE_REVERTED(T object, boolean isRevert);
    }
}
