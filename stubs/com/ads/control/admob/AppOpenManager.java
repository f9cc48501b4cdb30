package com.ads.control.admob;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's app-resume ad manager: a singleton that keeps which activities have
 * resume ads off and whether they are off for now. It never shows an ad.
 */
public class AppOpenManager {
    private static AppOpenManager instance;
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled = true;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    /**
     * Off until re-enabled.
     */
    public void disableAppResume() {
        appResumeEnabled = false;
    }
}
