/*
 * Suspending closure returning the stored UserSession from the interactor's user-data source; the
 * scope argument is unused, so the read runs in the caller's context.
 */
package com.valvorix.common.common_main.push

import com.valvorix.core.core_settings.domain.models.UserSession
import kotlinx.coroutines.CoroutineScope

internal class PushSettingsInteractorImplLanguageChangedPushSettingsClosure1x1(
    private val interactor: PushSettingsInteractorImpl
) : suspend (CoroutineScope) -> UserSession {
    override suspend fun invoke(scope: CoroutineScope): UserSession =
        interactor.userDataLocalSource.getUserSettings()
}
