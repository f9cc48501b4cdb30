/*
 * Covers the premium sheet, what a purchase does, when the save interstitial is requested, and how
 * remote-config defaults reach RemoteUtils. Purchase callbacks are watched by wrapping the
 * screen's PurchaseListioner in recordBilling. The paid state is forced with Host.setField on
 * AppPurchase's purchased field, and tearDown resets it to false. Ad requests are counted from log
 * lines, and between checks the test flips one condition at a time and restores it, so each assert
 * pins down the one reason no request was made.
 */
package com.velririo.vestudio

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListioner
import com.velririo.vestudio.ui.activities.HomeActivity
import com.velririo.vestudio.ui.activities.SettingsActivity
import com.velririo.vestudio.ui.activities.SplashActivity
import com.velririo.vestudio.utils.AdsLoader
import com.velririo.vestudio.utils.FirebaseRemoteConfigUtils
import com.velririo.vestudio.utils.RemoteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PurchaseAdsTest {
    @Before
    fun setUp() = Host.device()

    @After
    fun tearDown() = Host.reset()

    /** What the billing stand-in told the screen, after the screen's own handling. */
    private fun recordBilling(into: MutableList<String>, screen: PurchaseListioner) {
        // Delegation forwards every callback that is not overridden. The two overridden ones
        // record an entry and then pass it to the screen, so the screen still acts as it would
        // alone.
        AppPurchase.getInstance().setPurchaseListioner(object : PurchaseListioner by screen {
            override fun displayErrorMessage(message: String?) {
                into.add("error: $message")
                screen.displayErrorMessage(message)
            }

            override fun onProductPurchased(productId: String?, transactionDetails: String?) {
                into.add("bought: $productId")
                screen.onProductPurchased(productId, transactionDetails)
            }
        })
    }

    @Test
    fun purchaseSheetSubscribesToTheChosenPackAndStaysUnpaid() {
        val home = Host.start(HomeActivity::class.java)
        home.findViewById<View>(R.id.btnPremium).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val billing = mutableListOf<String>()
        // Installed after the sheet is showing, so it replaces whatever listener is in place at
        // that moment.
        recordBilling(billing, home)
        // With no pack chosen the weekly one is bought. Billing answers with an error naming
        // com.ve.week.
        sheet.findViewById<View>(R.id.btnPurchase).performClick()
        sheet.findViewById<View>(R.id.btnMonthlyPack).performClick()
        // The chosen pack's label turns color_333333 and the other stays white.
        assertEquals(home.getColor(R.color.color_333333), sheet.findViewById<TextView>(R.id.tvMonthlyPack).currentTextColor)
        assertEquals(home.getColor(R.color.white), sheet.findViewById<TextView>(R.id.tvWeeklyPack).currentTextColor)
        sheet.findViewById<View>(R.id.btnPurchase).performClick()
        assertEquals(2, billing.size)
        assertTrue(billing[0].startsWith("error") && billing[0].contains("com.ve.week"))
        // Each attempt gave exactly one error, weekly then monthly, and nothing was bought.
        assertTrue(billing[1].startsWith("error") && billing[1].contains("com.ve.month"))
        assertFalse(AppPurchase.getInstance().isPurchased)
        assertFalse(Host.loggedEvents().any { it.startsWith("sub_buy") })
        // Unpaid: no sub_buy event is logged and the premium button stays visible.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.btnPremium).visibility)
    }

    @Test
    fun paidPurchaseLogsRestartsHomeAndHidesPremium() {
        val settings = Host.start(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.layoutPremium).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Marked paid before the tap, so the purchase takes the paid path.
        Host.setField(AppPurchase.getInstance(), "purchased", true)
        sheet.findViewById<View>(R.id.btnPurchase).performClick()
        assertTrue(Host.loggedEvents().contains("sub_buy_week"))
        sheet.findViewById<View>(R.id.btnMonthlyPack).performClick()
        sheet.findViewById<View>(R.id.btnPurchase).performClick()
        assertTrue(Host.loggedEvents().contains("sub_buy_month"))
        // After a paid purchase, settings restarts Home with FLAG_ACTIVITY_CLEAR_TASK.
        val restart = shadowOf(settings).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val home = Host.start(HomeActivity::class.java, restart)
        assertEquals(View.GONE, home.findViewById<View>(R.id.btnPremium).visibility)
        val again = Host.start(SettingsActivity::class.java)
        // Once paid, Home and settings both hide their premium entries.
        assertEquals(View.GONE, again.findViewById<View>(R.id.layoutPremium).visibility)
        again.findViewById<View>(R.id.layoutPremium).performClick()
        // Tapping the hidden row opens no new dialog; the latest one is still the earlier sheet.
        assertTrue(ShadowDialog.getLatestDialog() === sheet)
    }

    /**
     * Idles so posted loads have run, then counts the log lines under that tag that end in the
     * fixed suffix. The logs are not cleared, so the count adds up over the whole test.
     */
    private fun requests(): Int {
        Host.idle()
        return ShadowLog.getLogsForTag("AperoAd").count { it.msg.endsWith("4444444444") }
    }

    @Test
    fun saveInterstitialIsRequestedOnlyWhenOnlineUnpaidEnabledAndNoneHeld() {
        val context = Host.app
        AdsLoader.loadInterSave(context)
        // Nothing is held yet, so the first call makes one request.
        assertEquals(1, requests())
        // A held ad that is not ready is replaced; a ready one is kept.
        Host.app.adsCommon!!.interSave = ApInterstitialAd()
        AdsLoader.loadInterSave(context)
        // A held ad that is not ready is replaced, so the count goes to 2.
        assertEquals(2, requests())
        Host.app.adsCommon!!.interSave = object : ApInterstitialAd() {
            override fun isReady() = true
        }
        AdsLoader.loadInterSave(context)
        // A ready ad is kept, so there is no new request.
        assertEquals(2, requests())
        Host.app.adsCommon!!.interSave = null
        RemoteUtils.isShowAdsInterSave = false
        AdsLoader.loadInterSave(context)
        // The remote flag is off, so there is no request.
        assertEquals(2, requests())
        RemoteUtils.isShowAdsInterSave = true
        Host.setField(AppPurchase.getInstance(), "purchased", true)
        AdsLoader.loadInterSave(context)
        // Paid, so there is no request.
        assertEquals(2, requests())
        Host.setField(AppPurchase.getInstance(), "purchased", false)
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).setConnectionStatus(NetworkInfo.State.DISCONNECTED)
        AdsLoader.loadInterSave(context)
        // Wi-Fi is disconnected, so there is no request.
        assertEquals(2, requests())
    }

    @Test
    fun remoteConfigDefaultsReachRemoteUtilsOnlyWhenActivationChangesThem() {
        // False is set before the splash so the test can see activation change it.
        RemoteUtils.isShowAdsInterSave = false
        Host.start(SplashActivity::class.java)
        Host.idle()
        // The first activation applies the defaults, which turn the save interstitial on and fill
        // both rating lists.
        assertTrue(RemoteUtils.isShowAdsInterSave)
        assertEquals(arrayListOf(3, 5, 7), FirebaseRemoteConfigUtils.getListNumberCloseAppShowRating())
        assertEquals(arrayListOf(2, 4), FirebaseRemoteConfigUtils.getListNumberEditVideoShowRating())
        // The same defaults again: nothing is activated, so RemoteUtils keeps what it holds.
        RemoteUtils.isShowAdsInterSave = false
        Host.start(SplashActivity::class.java)
        Host.idle()
        // The same defaults again bring no change, so the false set by the test stays.
        assertFalse(RemoteUtils.isShowAdsInterSave)
    }
}
