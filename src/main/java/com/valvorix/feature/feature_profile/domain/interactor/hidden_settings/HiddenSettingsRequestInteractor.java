package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that sets a hidden setting from one string.
 */
public interface HiddenSettingsRequestInteractor {
    Object setHiddenSettingValue(String str, Continuation continuation);
}
