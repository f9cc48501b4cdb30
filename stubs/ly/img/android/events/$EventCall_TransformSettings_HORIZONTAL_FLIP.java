// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_TransformSettings_HORIZONTAL_FLIP {
    interface Synchrony<T> {
        void $callEvent_TransformSettings_HORIZONTAL_FLIP(T object, boolean isRevert);
    }
}
