// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_UiStateMenu_ENTER_GROUND {
    interface Synchrony<T> {
        void $callEvent_UiStateMenu_ENTER_GROUND(T object, boolean isRevert);
    }
}
