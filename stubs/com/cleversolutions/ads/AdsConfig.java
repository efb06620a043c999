/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) SDK-wide ad settings, under the name and
 * with the members the mediation code in com.velvovik gives them (debug mode, test items, muted
 * ad sounds, intervals, loading mode). The mediation's own settings class implements it.
 */
package com.cleversolutions.ads;

import java.util.Set;

public interface AdsConfig {
    boolean getDebugMode();

    Set<Object> getItems();

    boolean isMuted();

    /** As isMuted, under the SDK's shrunk name the network adapters call. */
    default boolean k() {
        return isMuted();
    }

    void setMuted(boolean value);

    boolean isAllowInterForRew();

    int getInterstitialInterval();

    long getTrialAdFreeInterval();

    int getLoadMode();

    void setLoadMode(int value);
}
