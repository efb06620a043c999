/*
 * Stand-in, not library code: CAS callback of a full-screen ad's show.
 */
package com.cleversolutions.ads;

public interface AdCallback {
    void onShown(AdStatusHandler ad);

    void onShowFailed(String message);

    void onClicked();

    void onComplete();

    void onClosed();
}
