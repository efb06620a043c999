/*
 * Suspending closure that reads the current locale code from the interactor's settings source and
 * returns it unchanged.
 */
package com.valvorix.common.common_main.push

import kotlinx.coroutines.CoroutineScope

internal class PushSettingsInteractorImplLanguageChangedLanguageClosure1x1(
    private val interactor: PushSettingsInteractorImpl
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        interactor.settingsLocalSource.getLocaleCode()
}
