// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_VideoCompositionSettings_VIDEO_ADDED {
    interface Synchrony<T> {
        void $callEvent_VideoCompositionSettings_VIDEO_ADDED(T object, boolean isRevert);
    }
}
