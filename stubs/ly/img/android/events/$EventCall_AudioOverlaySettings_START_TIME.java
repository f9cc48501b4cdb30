// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_AudioOverlaySettings_START_TIME {
    interface Synchrony<T> {
        void $callEvent_AudioOverlaySettings_START_TIME(T object, boolean isRevert);
    }
}
