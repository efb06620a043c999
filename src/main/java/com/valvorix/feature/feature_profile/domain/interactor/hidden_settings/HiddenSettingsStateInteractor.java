package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that loads the hidden-settings state.
 */
public interface HiddenSettingsStateInteractor {
    Object loadHiddenSettingsState(Continuation continuation);
}
