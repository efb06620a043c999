/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) result of a manager's initialization:
 * the error (null when there is none), the manager, the name of the applied configuration and
 * whether the user's consent limits the ads.
 */
package com.cleversolutions.ads;

public final class InitInfo {
    private final String error;
    private final AdsManagerApi manager;
    private final String configName;
    private final boolean consentLimited;

    public InitInfo(String error, AdsManagerApi manager, String configName, boolean consentLimited) {
        this.error = error;
        this.manager = manager;
        this.configName = configName;
        this.consentLimited = consentLimited;
    }

    public String getError() {
        return error;
    }
}
