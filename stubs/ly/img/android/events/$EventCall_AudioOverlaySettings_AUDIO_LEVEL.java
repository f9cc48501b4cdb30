// Stand-in for the video-editor SDK (not served by any registry): one engine event's call.
package ly.img.android.events;

public interface $EventCall_AudioOverlaySettings_AUDIO_LEVEL {
    interface Synchrony<T> {
        void $callEvent_AudioOverlaySettings_AUDIO_LEVEL(T object, boolean isRevert);
    }
}
