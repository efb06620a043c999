/*
 * Stand-in, not library code: Google Mobile Ads' initialization callback.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
