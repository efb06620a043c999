/*
 * A suspend function object run with the caller's scope: it starts two async loads on the
 * interactor's default dispatcher, then passes their results to setAllNotificationsInternal, using
 * the one enabled value for all three flags.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Loads push settings and language in parallel, then applies the same flag to every notification type.
internal class PushSettingsInteractorImplToggleAllNotificationsClosure(
    private val enabled: Boolean,
    private val interactor: PushSettingsInteractorImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.logDebug("push debug all notifications enabled: $enabled")
        // Both loads start before either is awaited, so they run at the same time.
        val pushLoadJob = scope.async(
            interactor.dispatcherProvider.defaultDispatcher,
            block = PushSettingsInteractorImplToggleAllNotificationsPushSettingsClosure1x1(interactor),
        )
        val languageLoadJob = scope.async(
            interactor.dispatcherProvider.defaultDispatcher,
            block = PushSettingsInteractorImplToggleAllNotificationsLanguageClosure1x1(interactor),
        )
        // If either load throws, await rethrows the error here and no settings are sent.
        val token = pushLoadJob.await().token
        val language = languageLoadJob.await()
        interactor.setAllNotificationsInternal(
            token = token,
            language = language,
            pushEnableAll = enabled,
            pushEnableMatches = enabled,
            pushEnableChats = enabled,
        )
    }
}
