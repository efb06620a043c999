/*
 * Suspending function object that returns the dark-mode flag held by the repository's settings
 * local source, ignoring the scope.
 */
package com.valvorix.feature.feature_profile.data.repository

import kotlinx.coroutines.CoroutineScope

class SettingsRepositoryImplLoadDataDarkModeClosure2x1(
    private val repository: SettingsRepositoryImpl
) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean =
        repository.settingsLocalSource.isDarkMode()
}
