package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that saves hidden settings.
 */
public interface HiddenSettingsSaveInteractor {
    Object saveHiddenSettings(Continuation continuation);
}
