// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_TransformSettings_TRANSFORMATION {
    interface Synchrony<T> {
        void $callEvent_TransformSettings_TRANSFORMATION(T object, boolean isRevert);
    }
}
