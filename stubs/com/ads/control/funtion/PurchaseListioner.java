package com.ads.control.funtion;

/**
 * Stand-in for the billing helper's purchase listener: the outcome of AppPurchase.subscribe.
 */
public interface PurchaseListioner {
    void onProductPurchased(String productId, String transactionDetails);

    void displayErrorMessage(String message);

    void onUserCancelBilling();
}
