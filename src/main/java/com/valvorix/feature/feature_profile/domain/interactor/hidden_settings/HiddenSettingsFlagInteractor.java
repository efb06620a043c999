package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that toggles hidden settings with the given flag.
 */
public interface HiddenSettingsFlagInteractor {
    Object setHiddenSettingsEnabled(boolean z, Continuation continuation);
}
