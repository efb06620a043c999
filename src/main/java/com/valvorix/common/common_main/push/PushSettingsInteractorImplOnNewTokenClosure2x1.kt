package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Handles a new push token for the interactor.
 */
internal class PushSettingsInteractorImplOnNewTokenClosure2x1(
    private val interactor: PushSettingsInteractorImpl,
    private val token: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Awaited immediately, so this step finishes before the saved-token check runs.
        val oldTokenDef = scope.async(interactor.pushSettingsRepository.dispatcher) {
            interactor.userDataSource.logout()
        }.await()
        // Nothing to do when the same token is already saved
        if (!interactor.tokenCache.isTokenSaved() || oldTokenDef != token) {
            // These three calls are started together and run concurrently on the repository
            // dispatcher.
            val setTokenDef = scope.async(interactor.pushSettingsRepository.dispatcher) {
                interactor.userDataSource.setAccessToken(token)
            }
            val languageDef = scope.async(interactor.pushSettingsRepository.dispatcher) {
                interactor.settingsLocalSource.getLanguage()
            }
            val settingsDef = scope.async(interactor.pushSettingsRepository.dispatcher) {
                interactor.userDataSource.getUserSettings()
            }
            // The token write must complete before the settings update and event below.
            setTokenDef.await()
            val language = languageDef.await()
            val settings = settingsDef.await()

            interactor.updateSettings(
                pushToken = token,
                pushLanguage = language,
                isNotifyEnabled = settings.isSynced(),
                isNotifyNewsEnabled = settings.isAdmin(),
                isNotifyAdsEnabled = settings.isSubscribed()
            )

            // Emitted only after the settings update returns, and only when the token changed or
            // none was saved.
            interactor.eventMediator.emit(
                DomainEvent(key = "push_token", value = token)
            )
        }
    }
}
