package com.velririo.vestudio;

/**
 * Written by hand: no Android build tool here generates BuildConfig. Holds the one field the app
 * reads.
 */
public final class BuildConfig {
    public static final boolean is_build_debug = false;
}
