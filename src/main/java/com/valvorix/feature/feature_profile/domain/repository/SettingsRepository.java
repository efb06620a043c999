package com.valvorix.feature.feature_profile.domain.repository;

import com.valvorix.common.common_models.domain.settings.LanguageValue;

import kotlin.coroutines.Continuation;

/**
 * Suspending contract for stored profile settings; each call takes a Kotlin Continuation and
 * returns Object, as a suspend function does when seen from Java.
 */
public interface SettingsRepository {

    Object saveProfileId(String id, Continuation continuation);

    Object setNotificationsEnabled(boolean isEnabled, Continuation continuation);

    Object getNotificationsEnabled(Continuation continuation);

    /**
     * Clears the settings this repository stores; callers should not expect earlier saved values
     * to be readable afterwards.
     */
    Object clearSettings(Continuation continuation);

    Object setDarkModeEnabled(boolean isEnabled, Continuation continuation);

    Object saveLanguage(LanguageValue language, Continuation continuation);

    Object setHiddenSettingsEnabled(boolean isEnabled, Continuation continuation);

    Object loadLanguage(Continuation continuation);
}
