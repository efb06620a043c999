/*
 * Names the five rate-us objects a component exposes. The getters overridden in
 * DaggerRateUsComponent carry the same names and types, and each builds its object anew on every
 * call.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher;
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy;
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState;
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider;

public interface RateUsComponentApi {

    RateUsStatusProvider getStatusProvider();

    RateUsDialogLauncher getDialogLauncher();

    RateUsAnalyticsTracker getAnalyticsTracker();

    RateUsPromptPolicy getPromptPolicy();

    RateUsSessionState getSessionState();
}
