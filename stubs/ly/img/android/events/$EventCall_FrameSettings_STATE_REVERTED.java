// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_FrameSettings_STATE_REVERTED {
    interface Synchrony<T> {
        void $callEvent_FrameSettings_STATE_REVERTED(T object, boolean isRevert);
    }
}
