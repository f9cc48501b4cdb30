/*
 * Holds app-wide constants, namely a privacy policy URL and intent extra keys, along with the
 * connectivity check that gates ad loads.
 */
package com.velririo.vestudio.utils

import android.content.Context
import android.net.ConnectivityManager

object Constants {
    const val LINK_POLICY = "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/Privacy%20Policy-Document%20Scan.html?alt=media&token=YOUR_TOKEN"
    fun haveNetworkConnection(context: Context): Boolean {
        var haveConnection = false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectivityManager.allNetworkInfo
        // Returns true if any reported Wi-Fi or mobile network is connected. Other network types
        // are ignored, and an empty list gives false.
        for (ni in netInfo) {
            if (ni.typeName.equals("WIFI", ignoreCase = true)) {
                if (ni.isConnected) {
                    haveConnection = true
                }
            }
            if (ni.typeName.equals("MOBILE", ignoreCase = true)) {
                if (ni.isConnected) {
                    haveConnection = true
                }
            }
        }
        return haveConnection
    }

    /**
     * Extra keys are plain strings, so the sender and the receiver must use the same constant.
     */
    const val INTENT_EXTRA_VIDEO_PATH = "INTENT_EXTRA_VIDEO_PATH"
    const val INTENT_EXTRA_FIRST_OPEN_APP = "INTENT_EXTRA_FIRST_OPEN_APP"
    const val INTENT_EXTRA_SELECTED_VIDEO = "INTENT_EXTRA_SELECTED_VIDEO"
}
