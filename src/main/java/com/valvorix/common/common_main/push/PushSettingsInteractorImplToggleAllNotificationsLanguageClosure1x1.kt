/*
 * Reads the locale code from the settings local source when invoked, ignoring the passed coroutine
 * scope.
 */
package com.valvorix.common.common_main.push

import kotlinx.coroutines.CoroutineScope

internal class PushSettingsInteractorImplToggleAllNotificationsLanguageClosure1x1(
    private val impl: PushSettingsInteractorImpl,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = impl.settingsLocalSource.getLocaleCode()
}
