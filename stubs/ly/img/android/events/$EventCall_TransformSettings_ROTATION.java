// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_TransformSettings_ROTATION {
    interface Synchrony<T> {
        void $callEvent_TransformSettings_ROTATION(T object, boolean isRevert);
    }
}
