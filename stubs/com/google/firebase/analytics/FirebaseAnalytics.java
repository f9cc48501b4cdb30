package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics: there is no analytics server here, so each event is written to
 * the log under the tag "FirebaseAnalytics" as "logEvent: name params".
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static Context applicationContext;

    private FirebaseAnalytics() {
    }

    /**
     * Also remembers the application context, which the remote-config stand-in reads its defaults
     * with. It is replaced on every call, so a newer Application wins.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        applicationContext = context.getApplicationContext();
        return INSTANCE;
    }

    /**
     * Null until getInstance has run.
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * A bundle made in this process prints its entries, e.g. "Bundle[{src=null}]".
     */
    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "logEvent: " + name + " " + params);
    }
}
