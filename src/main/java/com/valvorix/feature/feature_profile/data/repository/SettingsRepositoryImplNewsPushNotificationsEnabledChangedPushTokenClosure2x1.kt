package com.valvorix.feature.feature_profile.data.repository

import kotlinx.coroutines.CoroutineScope

class SettingsRepositoryImplNewsPushNotificationsEnabledChangedPushTokenClosure2x1(
    private val repository: SettingsRepositoryImpl
) : suspend (CoroutineScope) -> Any? {
    /**
     * Calls logout on the user data source; its result is returned untyped as Any?.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? =
        repository.userDataSource.logout()
}
