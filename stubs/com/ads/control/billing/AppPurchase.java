package com.ads.control.billing;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ads.control.funtion.BillingListener;
import com.ads.control.funtion.PurchaseListioner;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing helper. There is no store here, so it answers unpaid: isPurchased is
 * false and subscribe grants nothing and reports the failure to the purchase listener. Only a
 * test may set the private purchased field (by reflection); then subscribe records the product
 * and reports it bought.
 */
public class AppPurchase {
    private static AppPurchase instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> subscriptionIds = new ArrayList<>();
    private final List<String> purchasedIds = new ArrayList<>();
    private boolean purchased;
    private boolean initBillingFinish;
    private BillingListener billingListener;
    private PurchaseListioner purchaseListioner;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    public void initBilling(Application application) {
        initBillingFinish = true;
        notifyBillingListener();
    }

    public boolean getInitBillingFinish() {
        return initBillingFinish;
    }

    /**
     * The listener is told once: when billing is set up or when timeout ms have passed, whichever
     * comes first, on the main thread.
     */
    public void setBillingListener(BillingListener listener, int timeout) {
        billingListener = listener;
        if (initBillingFinish) {
            mainHandler.post(this::notifyBillingListener);
        } else {
            mainHandler.postDelayed(this::notifyBillingListener, timeout);
        }
    }

    private void notifyBillingListener() {
        // Drops a pending timeout, so it cannot call a later listener early.
        mainHandler.removeCallbacksAndMessages(null);
        BillingListener listener = billingListener;
        billingListener = null;
        if (listener != null) {
            listener.onInitBillingFinished();
        }
    }

    public void addSubcriptionId(String id) {
        if (!subscriptionIds.contains(id)) {
            subscriptionIds.add(id);
        }
    }

    /**
     * No store answers here, so no price is known.
     */
    public String getPriceSub(String productId) {
        return "";
    }

    public void setPurchaseListioner(PurchaseListioner purchaseListioner) {
        this.purchaseListioner = purchaseListioner;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void subscribe(Activity activity, String subsId) {
        if (!purchased) {
            if (purchaseListioner != null) {
                purchaseListioner.displayErrorMessage("Billing is not available: " + subsId
                        + " was not bought");
            }
            return;
        }
        purchasedIds.add(subsId);
        if (purchaseListioner != null) {
            purchaseListioner.onProductPurchased(subsId, null);
        }
    }

    public void consumePurchase(String productId) {
        purchasedIds.remove(productId);
    }
}
