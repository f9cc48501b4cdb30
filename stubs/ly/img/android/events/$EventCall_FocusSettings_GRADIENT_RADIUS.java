// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_FocusSettings_GRADIENT_RADIUS {
    interface Synchrony<T> {
        void $callEvent_FocusSettings_GRADIENT_RADIUS(T object, boolean isRevert);
    }
}
