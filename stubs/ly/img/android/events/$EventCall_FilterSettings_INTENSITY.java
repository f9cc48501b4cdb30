// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_FilterSettings_INTENSITY {
    interface Synchrony<T> {
        void $callEvent_FilterSettings_INTENSITY(T object, boolean isRevert);
    }
}
