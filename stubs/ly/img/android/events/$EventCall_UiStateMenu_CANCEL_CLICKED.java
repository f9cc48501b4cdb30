// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_UiStateMenu_CANCEL_CLICKED {
    interface Synchrony<T> {
        void $callEvent_UiStateMenu_CANCEL_CLICKED(T object, boolean isRevert);
    }
}
