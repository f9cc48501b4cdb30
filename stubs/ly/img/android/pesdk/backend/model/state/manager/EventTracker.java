// Stand-in for the video-editor SDK (not served by any registry): base of editor event trackers.
package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tracker is put on the settings list and receives events through its generated accessor. The
 * base class has no state of its own, so it writes nothing to a Parcel and reads nothing back.
 */
public abstract class EventTracker implements Parcelable {

    public EventTracker() {
    }

    protected EventTracker(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
