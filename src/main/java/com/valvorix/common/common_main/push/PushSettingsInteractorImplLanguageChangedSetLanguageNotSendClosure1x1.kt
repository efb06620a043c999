/*
 * Suspending closure that calls setAdsEnabled with false on the interactor's user-data source and
 * returns nothing; the scope argument is unused.
 */
package com.valvorix.common.common_main.push

import kotlinx.coroutines.CoroutineScope

internal class PushSettingsInteractorImplLanguageChangedSetLanguageNotSendClosure1x1(
    private val interactor: PushSettingsInteractorImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.userDataLocalSource.setAdsEnabled(enabled = false)
    }
}
