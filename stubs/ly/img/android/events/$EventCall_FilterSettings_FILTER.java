// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_FilterSettings_FILTER {
    interface Synchrony<T> {
        void $callEvent_FilterSettings_FILTER(T object, boolean isRevert);
    }
}
