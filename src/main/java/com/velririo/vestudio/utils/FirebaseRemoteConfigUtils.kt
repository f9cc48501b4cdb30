/*
 * Reads the rating-prompt thresholds from the Firebase Remote Config JSON string stored under
 * config_show_rating and returns them as integer lists.
 */
package com.velririo.vestudio.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

object FirebaseRemoteConfigUtils {
    /**
     * Parses the whole JSON on every call. A malformed string or a missing number_close_app key
     * throws JSONException, and a non-array value throws ClassCastException. Example:
     * {"number_close_app":[2,5]} gives [2, 5].
     */
    fun getListNumberCloseAppShowRating(): ArrayList<Int> {
        val configShowRating =
            FirebaseRemoteConfig.getInstance().getString("config_show_rating")
        val mDataNumberCloseApp =
            JSONObject(configShowRating).get("number_close_app") as JSONArray
        val listNumber = ArrayList<Int>()
        for (i in 0 until mDataNumberCloseApp.length()) {
            listNumber.add(mDataNumberCloseApp.getInt(i))
        }
        return listNumber
    }

    /**
     * Same parsing as the method above, but reads the number_edit_video array from the same config
     * string.
     */
    fun getListNumberEditVideoShowRating(): ArrayList<Int> {
        val configShowRating =
            FirebaseRemoteConfig.getInstance().getString("config_show_rating")
        val mDataNumberEditVideo =
            JSONObject(configShowRating).get("number_edit_video") as JSONArray
        val listNumber = ArrayList<Int>()
        for (i in 0 until mDataNumberEditVideo.length()) {
            listNumber.add(mDataNumberEditVideo.getInt(i))
        }
        return listNumber
    }
}
