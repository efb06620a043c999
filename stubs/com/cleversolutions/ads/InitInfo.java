/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) result of a manager's initialization:
 * the error (null when there is none), the manager, the name of the applied configuration and
 * whether the user's consent limits the ads.
 */
package com.cleversolutions.ads;

public final class InitInfo {
    private final String error;

    public InitInfo(String error, AdsManagerApi manager, String configName, boolean consentLimited) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
