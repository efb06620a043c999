package com.valvorix.feature.feature_profile.domain.interactor.settings;

import com.valvorix.common.common_models.domain.settings.LanguageValue;

import kotlin.coroutines.Continuation;

/**
 * Suspending access to user settings; each setter takes the new value and returns through the
 * continuation.
 */
public interface SettingsInteractor {
    Object getSettings(Continuation continuation);

    Object setDarkModeEnabled(boolean z, Continuation continuation);

    Object setLanguage(LanguageValue languageValue, Continuation continuation);

    Object setNotificationsEnabled(boolean z, Continuation continuation);

    Object setPrivacyEnabled(boolean z, Continuation continuation);
}
