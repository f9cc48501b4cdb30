/*
 * Base for screens that pair a ViewBinding with a view model, apply the saved locale and run the
 * subscription purchase flow. onCreate fixes the order of the subclass hooks, and each activity
 * registers itself as the purchase listener when it is created. A purchase starts in the bottom
 * sheet, and the pack chosen there is kept in selectedPack. When the purchase completes, that
 * value picks the analytics event, and the app then restarts at HomeActivity.
 */
package com.velririo.vestudio.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListioner
import com.google.android.play.core.review.ReviewManagerFactory
import com.velririo.vestudio.ui.activities.HomeActivity
import com.velririo.vestudio.ui.dialogs.BottomSheetPurchase
import com.velririo.vestudio.ui.dialogs.RatingDialog
import com.velririo.vestudio.utils.FirebaseAnalyticsUtils
import com.velririo.vestudio.utils.LanguageUtils

abstract class BaseActivity<T: ViewBinding, V: BaseViewModel> : AppCompatActivity(),
    PurchaseListioner {
    lateinit var viewBinding: T
    lateinit var viewModel: V
    private var bottomSheetPurchase: BottomSheetPurchase? = null
    private var selectedPack = 0
    abstract fun inflateViewBinding()
    abstract fun initView()
    abstract fun initViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageUtils.loadLocale(this)
        // The locale is loaded first so that inflated views use it; inflateViewBinding must assign
        // viewBinding, because setContentView reads it next and the lateinit would throw
        // otherwise.
        inflateViewBinding()
        setContentView(viewBinding.root)
        initView()
        initViewModel()
        AppPurchase.getInstance().setPurchaseListioner(this)
    }

    fun showBottomSheetPurchase() {
        if (AppPurchase.getInstance().isPurchased) return
        // A new sheet is built only when none exists or the previous one is closed, so repeated
        // taps don't stack sheets; its callback hands the chosen pack type to buyPurchase.
        if (bottomSheetPurchase == null || !bottomSheetPurchase!!.isShowing()) {
            bottomSheetPurchase = BottomSheetPurchase(this) {
                buyPurchase(it)
            }
            bottomSheetPurchase!!.show()
        }
    }

    /**
     * Returns true only when both read and write storage permissions are granted.
     */
    fun checkReadWritePermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Type 0 subscribes to the weekly product and 1 to the monthly one; any other value only
     * stores selectedPack and disables app resume.
     */
    private fun buyPurchase(type: Int) {
        selectedPack = type
        AppOpenManager.getInstance().disableAppResume()
        if (type == 0) {
            AppPurchase.getInstance().subscribe(this, "com.ve.week")
        } else if (type == 1) {
            AppPurchase.getInstance().subscribe(this, "com.ve.month")
        }
    }

    override fun onProductPurchased(productId: String?, transactionDetails: String?) {
        // A selectedPack of 0 logs the week event; any other value logs the month event.
        val key = if (selectedPack == 0) "sub_buy_week" else "sub_buy_month"
        FirebaseAnalyticsUtils.logEvent(key)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task and starts
        // HomeActivity fresh.
        startActivity(Intent(this@BaseActivity, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    override fun displayErrorMessage(message: String?) {}

    override fun onUserCancelBilling() {}
    /**
     * The dialog is dismissed when the review request fails or when the review flow launch
     * succeeds; if the launch itself fails, no listener runs and the dialog stays open.
     */
    fun rateApp(dialog: RatingDialog?) {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                Log.e("devlog", "rateApp.reviewInfo = $reviewInfo")
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnSuccessListener {
                    Log.d("devlog", "rateApp.result = $it")
                    dialog?.dismiss()
                }
            } else {
                dialog?.dismiss()
            }
        }
    }
}
