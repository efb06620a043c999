/*
 * Stand-in, not library code: Google Mobile Ads' per-adapter initialization state.
 */
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
