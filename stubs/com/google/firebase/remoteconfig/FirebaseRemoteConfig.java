package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config. There is no config server, so the fetched config is the
 * defaults set from an XML resource (<entry><key>..</key><value>..</value></entry>). Defaults and
 * active values are kept in SharedPreferences, so activated values outlive the process as the real
 * ones do. The application context is the one FirebaseAnalytics.getInstance(context) was given
 * (App.onCreate does so before any screen starts).
 */
public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final String PREFS_DEFAULTS = "firebase_remote_config_defaults";
    private static final String PREFS_ACTIVE = "firebase_remote_config_active";
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Replaces the defaults with the entries of the XML resource.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        SharedPreferences.Editor editor = prefs(PREFS_DEFAULTS).edit().clear();
        try (XmlResourceParser parser = context().getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null) {
                        editor.putString(key, value == null ? "" : value);
                    }
                    key = null;
                    value = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        }
        editor.commit();
        return Tasks.forResult(null);
    }

    /**
     * The fetched config is the defaults; the result is true when activating them changed the
     * active values.
     */
    public Task<Boolean> fetchAndActivate() {
        Map<String, ?> fetched = prefs(PREFS_DEFAULTS).getAll();
        SharedPreferences active = prefs(PREFS_ACTIVE);
        if (fetched.equals(active.getAll())) {
            return Tasks.forResult(false);
        }
        SharedPreferences.Editor editor = active.edit().clear();
        for (Map.Entry<String, ?> entry : fetched.entrySet()) {
            editor.putString(entry.getKey(), (String) entry.getValue());
        }
        editor.commit();
        return Tasks.forResult(true);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    /**
     * The active value, else the default, else "".
     */
    public String getString(String key) {
        String value = prefs(PREFS_ACTIVE).getString(key, null);
        if (value == null) {
            value = prefs(PREFS_DEFAULTS).getString(key, "");
        }
        return value;
    }

    private SharedPreferences prefs(String name) {
        return context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static Context context() {
        Context context = FirebaseAnalytics.getApplicationContext();
        if (context == null) {
            throw new IllegalStateException(
                    "FirebaseAnalytics.getInstance(context) must run before remote config is used");
        }
        return context;
    }
}
