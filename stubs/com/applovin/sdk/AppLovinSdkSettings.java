/*
 * Stand-in, not library code: AppLovin SDK settings the adapter builds before it gets the SDK instance (muted,
 * verbose logging, init ad unit ids, creative debugger, terms flow).
 */
package com.applovin.sdk;

import android.content.Context;
import java.util.List;

public final class AppLovinSdkSettings {
    private final TermsAndPrivacyPolicyFlowSettings termsFlow = new TermsAndPrivacyPolicyFlowSettings();
    private boolean muted;

    public AppLovinSdkSettings(Context context) {
    }

    public TermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
        return termsFlow;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * This and the two setters below keep nothing, while the SDK's settings hold each value.
     */
    public void setVerboseLogging(boolean enabled) {
    }

    public void setCreativeDebuggerEnabled(boolean enabled) {
    }

    public void setInitializationAdUnitIds(List<String> adUnitIds) {
    }

    /** Whether the SDK shows its terms and privacy policy flow at start. */
    public static final class TermsAndPrivacyPolicyFlowSettings {
        public void setEnabled(boolean enabled) {
        }
    }
}
