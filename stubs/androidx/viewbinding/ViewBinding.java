package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for the view-binding runtime: a generated binding hands out its root view.
 */
public interface ViewBinding {
    View getRoot();
}
