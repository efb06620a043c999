/*
 * Suspending function object that reads the stored UserSession and returns only its isSubscribed
 * flag, ignoring the passed scope.
 */
package com.valvorix.feature.feature_profile.data.repository

import kotlinx.coroutines.CoroutineScope

class SettingsRepositoryImplMatchEventsNotificationsEnabledChangedNewsOnClosure2x1(
    private val repository: SettingsRepositoryImpl
) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean =
        repository.userDataLocalSource.getUserSettings().isSubscribed
}
