package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that loads hidden settings.
 */
public interface HiddenSettingsLoadInteractor {
    Object loadHiddenSettings(Continuation continuation);
}
