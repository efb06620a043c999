/*
 * Suspending function object returning the locale code from the repository's settings local
 * source; its scope argument goes unused.
 */
package com.valvorix.feature.feature_profile.data.repository

import kotlinx.coroutines.CoroutineScope

class SettingsRepositoryImplNewsPushNotificationsEnabledChangedLanguageClosure2x1(
    private val repository: SettingsRepositoryImpl
) : suspend (CoroutineScope) -> String {
    override suspend operator fun invoke(scope: CoroutineScope): String =
        repository.settingsLocalSource.getLocaleCode()
}
