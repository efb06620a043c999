package com.valvorix.feature.feature_profile.data.repository

import kotlinx.coroutines.CoroutineScope

class SettingsRepositoryImplLoadDataPushSettingsClosure2x1(
    private val repository: SettingsRepositoryImpl
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the user settings object as is; the scope argument is never used.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? =
        repository.userDataSource.getUserSettings()
}
