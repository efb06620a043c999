/*
 * Suspending function object that hands back the UserSession stored in the repository's user data
 * local source; the scope argument is never read.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.core.core_settings.domain.models.UserSession
import kotlinx.coroutines.CoroutineScope

class SettingsRepositoryImplLoadDataPushSettingsClosure2x1(
    private val repository: SettingsRepositoryImpl
) : suspend (CoroutineScope) -> UserSession {
    override suspend operator fun invoke(scope: CoroutineScope): UserSession =
        repository.userDataLocalSource.getUserSettings()
}
