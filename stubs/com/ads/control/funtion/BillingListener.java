package com.ads.control.funtion;

/**
 * Stand-in for the billing helper: told once billing is set up or the wait for it has run out.
 */
public interface BillingListener {
    void onInitBillingFinished();
}
