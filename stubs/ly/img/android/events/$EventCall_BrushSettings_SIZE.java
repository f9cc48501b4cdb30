// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_BrushSettings_SIZE {
    interface Synchrony<T> {
        void $callEvent_BrushSettings_SIZE(T object, boolean isRevert);
    }
}
