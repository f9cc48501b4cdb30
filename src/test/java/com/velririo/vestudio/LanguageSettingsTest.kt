/*
 * Drives the language picker, the settings screen and the rating dialog, checking both what the
 * screens show and what SharedPreferencesUtils keeps. The picker is reached two ways: from the
 * splash after its 2.5-second wait on a fresh install, or from the settings language row. Its
 * result goes back through finishPicker, and the launcher's next started activity then shows where
 * the app went. Each test gets a fresh device in setUp, and tearDown clears the app's singletons,
 * so a language saved in one test is not the next test's starting state.
 */
package com.velririo.vestudio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroza.apero.languageopen.LanguageFirstOpen
import com.talroza.apero.languageopen.LanguageFirstOpenActivity
import com.velririo.vestudio.ui.activities.HomeActivity
import com.velririo.vestudio.ui.activities.SettingsActivity
import com.velririo.vestudio.ui.activities.SplashActivity
import com.velririo.vestudio.utils.SharedPreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LanguageSettingsTest {
    @Before
    fun setUp() = Host.device()

    /**
     * Clears the saved preferences instance, the database and the paid flag, so each test starts
     * as a fresh install.
     */
    @After
    fun tearDown() = Host.reset()

    /**
     * The rows of the picker's list in adapter order. It idles first so the adapter's rows get
     * bound; the !! throws if any position has no bound holder.
     */
    private fun rows(picker: Activity): List<View> {
        Host.idle()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.txtNameLanguage).text.toString()

    /**
     * A row counts as ticked only when its check image was created from R.drawable.ic_checked. The
     * names come back in list order, so an empty list means no row is ticked.
     */
    private fun ticked(picker: Activity) = rows(picker).filter {
        shadowOf(it.findViewById<ImageView>(R.id.imgCheck).drawable).createdFromResId == R.drawable.ic_checked
    }.map(::name)

    /** Hands the picker's result back to the screen that launched it. */
    private fun finishPicker(picker: Activity, caller: Activity) {
        // The picker must have closed itself, so its result code and intent are final before they
        // are passed on.
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker)
        // The request intent is built from the picker's class so it matches the request the caller
        // started, and the caller's onActivityResult gets the picker's own code and data.
        shadowOf(caller).receiveResult(Intent(picker, picker.javaClass), result.resultCode, result.resultIntent)
        // Idles so whatever the caller posts while handling the result, such as starting the next
        // screen, has run before the test looks.
        Host.idle()
    }

    /**
     * Lets 2.5 seconds of main-looper time pass so the splash's delayed step runs, then starts the
     * activity it launched. On a fresh install that activity is the picker.
     */
    private fun openPickerFromSplash(): Pair<SplashActivity, Activity> {
        val splash = Host.start(SplashActivity::class.java)
        Host.idle(2500)
        return splash to Host.startNext(splash)
    }

    @Test
    fun firstOpenPickerAppliesTheChosenLanguage() {
        val (splash, picker) = openPickerFromSplash()
        // The default qualifiers give an English device, so English leads and the other four
        // follow in the picker's own order.
        assertEquals(listOf("English", "हिन्दी", "Português", "한국어", "Español"), rows(picker).map(::name))
        assertEquals(listOf("English"), ticked(picker))
        val done = picker.findViewById<View>(R.id.tvtDone)
        // Done stays hidden until the user taps a row.
        assertEquals(View.GONE, done.visibility)
        // Position 4 is Español in the order checked above. Tapping it moves the tick and shows
        // Done.
        rows(picker)[4].performClick()
        assertEquals(listOf("Español"), ticked(picker))
        assertEquals(View.VISIBLE, done.visibility)
        done.performClick()
        finishPicker(picker, splash)
        // After the result comes back, the splash goes on to Home, which is already drawn in
        // Spanish.
        val home = Host.startNext(splash)
        assertTrue(home is HomeActivity)
        assertEquals("Crear vídeo", home.findViewById<TextView>(R.id.tvCreate).text.toString())
        assertEquals("es", SharedPreferencesUtils.getLanguage())
        // The next start skips the picker.
        val again = Host.start(SplashActivity::class.java)
        // Spanish is now saved, so this second splash goes straight to Home without the picker.
        Host.idle(2500)
        assertTrue(Host.startNext(again) is HomeActivity)
    }

    @Test
    @Config(qualifiers = "ko")
    fun deviceLanguageIsMovedFirstAndTicked() {
        // With the "ko" qualifier the device language is Korean, so the picker lists Korean first
        // and ticks it instead of English.
        val (_, picker) = openPickerFromSplash()
        assertEquals("한국어", name(rows(picker)[0]))
        assertEquals(listOf("한국어"), ticked(picker))
    }

    @Test
    fun backOnTheFirstOpenPickerClosesTheSplash() {
        val (splash, picker) = openPickerFromSplash()
        // Back sets a result without a choice. After it is delivered, the splash finishes and
        // starts nothing.
        picker.onBackPressed()
        finishPicker(picker, splash)
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun settingsLanguageRestartsHomeInTheChosenLanguage() {
        // Korean is saved while the device stays English, so the saved code, not the device
        // locale, decides the first row and the tick.
        SharedPreferencesUtils.setLanguage("ko")
        val settings = Host.start(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.layoutLanguage).performClick()
        val picker = Host.startNext(settings)
        assertTrue(picker is LanguageFirstOpenActivity)
        assertEquals("한국어", name(rows(picker)[0]))
        assertEquals(listOf("한국어"), ticked(picker))
        // The choice is found by name, because moving Korean to the top changed the positions.
        rows(picker).first { name(it) == "Português" }.performClick()
        picker.findViewById<View>(R.id.tvtDone).performClick()
        finishPicker(picker, settings)
        val restart = shadowOf(settings).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, restart.component!!.className)
        // Home is restarted with FLAG_ACTIVITY_CLEAR_TASK so the whole stack is rebuilt in the new
        // language, and settings finishes.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(settings.isFinishing)
        // The test starts Home from the restart intent itself, as the system would.
        val home = Host.start(HomeActivity::class.java, restart)
        assertEquals("Criar vídeo", home.findViewById<TextView>(R.id.tvCreate).text.toString())
        assertEquals("pt", SharedPreferencesUtils.getLanguage())
    }

    @Test
    fun savedLanguageOutsideTheListTicksNothing() {
        // "fr" is not among the five languages the picker lists.
        SharedPreferencesUtils.setLanguage("fr")
        val settings = Host.start(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.layoutLanguage).performClick()
        // Tapping the language row copies the saved code into LanguageFirstOpen.codeSelected
        // before the picker starts.
        assertEquals("fr", LanguageFirstOpen.codeSelected)
        // No row carries that code, so nothing is ticked.
        assertEquals(emptyList<String>(), ticked(Host.startNext(settings)))
    }

    @Test
    fun ratingDialogAsksLowRatersForFeedbackAndLogsTheStars() {
        val settings = Host.start(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.layoutRateUs).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        // Submitting without picking any stars logs no rate_app event.
        dialog.findViewById<View>(R.id.tvRateUs).performClick()
        assertFalse(Host.loggedEvents().any { it.startsWith("rate_app") })

        settings.findViewById<View>(R.id.layoutRateUs).performClick()
        dialog = ShadowDialog.getLatestDialog()
        // Two stars switch the message to oh_no, show the feedback box and use the two-star icon.
        dialog.findViewById<View>(R.id.rate2).performClick()
        assertEquals(settings.getString(R.string.oh_no), dialog.findViewById<TextView>(R.id.tvContent1).text)
        assertEquals(View.VISIBLE, dialog.findViewById<EditText>(R.id.edtFeedback).visibility)
        assertEquals(R.drawable.ic_rate_2_star,
            shadowOf(dialog.findViewById<ImageView>(R.id.imgIconReact).drawable).createdFromResId)
        // Only the stars up to the choice are activated: rate2 is on and rate3 is off.
        assertTrue(dialog.findViewById<View>(R.id.rate2).isActivated)
        assertFalse(dialog.findViewById<View>(R.id.rate3).isActivated)
        dialog.findViewById<View>(R.id.tvRateUs).performClick()
        // Submitting logs rate_app_<n>_star with n = 2, marks the app as rated and dismisses the
        // dialog.
        assertTrue(Host.loggedEvents().contains("rate_app_2_star"))
        assertTrue(SharedPreferencesUtils.isRated())
        assertFalse(dialog.isShowing)

        settings.findViewById<View>(R.id.layoutRateUs).performClick()
        dialog = ShadowDialog.getLatestDialog()
        // Five stars show we_like_you_too and hide the feedback box.
        dialog.findViewById<View>(R.id.rate5).performClick()
        assertEquals(settings.getString(R.string.we_like_you_too), dialog.findViewById<TextView>(R.id.tvContent1).text)
        assertEquals(View.GONE, dialog.findViewById<EditText>(R.id.edtFeedback).visibility)
        dialog.findViewById<View>(R.id.tvRateUs).performClick()
        assertTrue(Host.loggedEvents().contains("rate_app_5_star"))
        // 4 or 5 stars go on to the Play review flow; with no Play Store here it fails and closes.
        Host.idle(3000)
        // The review request shows up in the PlayCore log, so the flow was tried before the dialog
        // closed.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
        assertFalse(dialog.isShowing)
        settings.findViewById<View>(R.id.layoutRateUs).performClick()
        dialog = ShadowDialog.getLatestDialog()
        // Cancel closes the dialog without a star choice.
        dialog.findViewById<View>(R.id.tvCancel).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun policyOpensTheBrowserAndBackClosesSettings() {
        val settings = Host.start(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.layoutPolicy).performClick()
        // The policy row launches an ACTION_VIEW intent on the policy address for the browser to
        // open.
        val browser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://privacy-policy.example/policy.html", browser.dataString)
        // The back icon finishes settings.
        settings.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(settings.isFinishing)
    }
}
