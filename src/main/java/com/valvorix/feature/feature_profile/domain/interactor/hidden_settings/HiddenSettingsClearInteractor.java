package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that clears hidden settings.
 */
public interface HiddenSettingsClearInteractor {
    Object clearHiddenSettings(Continuation continuation);
}
