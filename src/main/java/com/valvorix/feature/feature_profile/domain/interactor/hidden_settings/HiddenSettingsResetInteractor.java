package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that resets hidden settings.
 */
public interface HiddenSettingsResetInteractor {
    Object resetHiddenSettings(Continuation continuation);
}
