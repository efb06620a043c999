/*
 * Acts as a suspend lambda that waits one second, then drives MainActivityViewModel from
 * startSession to finishSession, passing its captured flag only to startSession.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MainActivityViewModelStartSessionDebouncedClosure1x1(
    private val viewModel: MainActivityViewModel,
    private val ignoreNotificationPermission: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Debounce before the session is started
        delay(1000)
        // Cancelling the coroutine during the delay makes delay throw, so none of these calls run.
        viewModel.startSession(ignoreNotificationPermission)
        viewModel.checkOnboarding()
        viewModel.loadScreenData()
        viewModel.mainActivityInteractor.execute()
        viewModel.finishSession()
    }
}
