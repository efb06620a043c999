/*
 * Suspending function object that calls logout on the user data local source and passes back its
 * String result.
 */
package com.valvorix.feature.feature_profile.data.repository

import kotlinx.coroutines.CoroutineScope

class SettingsRepositoryImplNewsPushNotificationsEnabledChangedPushTokenClosure2x1(
    private val repository: SettingsRepositoryImpl
) : suspend (CoroutineScope) -> String {
    override suspend operator fun invoke(scope: CoroutineScope): String =
        repository.userDataLocalSource.logout()
}
