// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_FrameSettings_FRAME_OPACITY {
    interface Synchrony<T> {
        void $callEvent_FrameSettings_FRAME_OPACITY(T object, boolean isRevert);
    }
}
