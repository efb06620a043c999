/*
 * Returns the stored user session settings from the user data local source when invoked; the
 * coroutine scope argument is not used.
 */
package com.valvorix.common.common_main.push

import com.valvorix.core.core_settings.domain.models.UserSession
import kotlinx.coroutines.CoroutineScope

internal class PushSettingsInteractorImplToggleAllNotificationsPushSettingsClosure1x1(
    private val impl: PushSettingsInteractorImpl,
) : suspend (CoroutineScope) -> UserSession {
    override suspend fun invoke(scope: CoroutineScope): UserSession = impl.userDataLocalSource.getUserSettings()
}
