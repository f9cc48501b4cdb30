/*
 * Robolectric tests that start SplashActivity and check where it routes. On a fresh install it
 * logs "session_start_app", turns on the first-open language flag and starts
 * LanguageFirstOpenActivity. With a language already chosen it starts HomeActivity with the
 * first-open extra, finishes itself and logs "screen_view_home". Host.device() runs before each
 * test and Host.reset() after it.
 */
package com.velririo.vestudio

import com.talroza.apero.languageopen.LanguageFirstOpenActivity
import com.velririo.vestudio.ui.activities.HomeActivity
import com.velririo.vestudio.ui.activities.SplashActivity
import com.velririo.vestudio.utils.Constants
import com.velririo.vestudio.utils.RemoteUtils
import com.velririo.vestudio.utils.SharedPreferencesUtils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    @Before
    fun setUp() = Host.device()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun freshInstallRoutesOnceToTheLanguagePicker() {
        val splash = Host.start(SplashActivity::class.java)
        Host.idle(2500)
        assertTrue(Host.loggedEvents().contains("session_start_app"))
        assertTrue(RemoteUtils.isShowLanguageFirstOpen)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageFirstOpenActivity::class.java.name, next.component!!.className)
        // After 5000 more ms the splash must have started nothing else, so the language picker is
        // opened once and not a second time.
        Host.idle(5000)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun withALanguageChosenRoutesToHome() {
        // This is set before the splash starts, so the splash finds the language already chosen
        // when it decides where to route.
        SharedPreferencesUtils.setCheckedLanguageFirstOpen()
        val splash = Host.start(SplashActivity::class.java)
        Host.idle(2500)
        val home = Host.startNext(splash)
        assertTrue(home is HomeActivity)
        // The default of false makes this fail when the extra is missing, not only when it is
        // false.
        assertTrue(home.intent.getBooleanExtra(Constants.INTENT_EXTRA_FIRST_OPEN_APP, false))
        assertTrue(splash.isFinishing)
        assertTrue(Host.loggedEvents().contains("screen_view_home"))
    }
}
