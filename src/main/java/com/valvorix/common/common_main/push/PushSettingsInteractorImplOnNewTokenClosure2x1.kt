/*
 * Handles a newly issued push token by comparing it with the saved one. When none is saved or they
 * differ, it stores the token, sends it to the server with the locale and account flags, then
 * publishes a push_token domain event. All storage work runs on the default dispatcher through the
 * scope passed in. The write, locale read and settings read start together and are all awaited
 * before the send.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PushSettingsInteractorImplOnNewTokenClosure2x1(
    private val interactor: PushSettingsInteractorImpl,
    private val token: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Awaited at once, so the comparison sees the saved token before any write starts; for
        // example, saved "b" with new "b" skips everything, while saved "" always proceeds.
        val oldTokenDef = scope.async(interactor.dispatcherProvider.defaultDispatcher) {
            interactor.userDataLocalSource.getUserSettings().token
        }.await()
        // Nothing to do when the same token is already saved
        if (oldTokenDef.isEmpty() || oldTokenDef != token) {
            val setTokenDef = scope.async(interactor.dispatcherProvider.defaultDispatcher) {
                interactor.userDataLocalSource.setAccessToken(token)
            }
            val languageDef = scope.async(interactor.dispatcherProvider.defaultDispatcher) {
                interactor.settingsLocalSource.getLocaleCode()
            }
            val settingsDef = scope.async(interactor.dispatcherProvider.defaultDispatcher) {
                interactor.userDataLocalSource.getUserSettings()
            }
            setTokenDef.await()
            val language = languageDef.await()
            val settings = settingsDef.await()

            // Runs only after all three tasks finish, and the event below is emitted only once
            // this call returns.
            interactor.sendTokenToServer(
                token = token,
                language = language,
                isSynced = settings.isSynced,
                isAdmin = settings.isAdmin,
                isSubscribed = settings.isSubscribed
            )

            interactor.eventMediator.emit(
                DomainEvent(type = "push_token", payload = token)
            )
        }
    }
}
