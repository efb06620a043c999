/*
 * Resyncs the push token with the server unless the stored settings show nothing has changed. It
 * reads the user settings, the current token and the timeout settings, then either returns early
 * or continues. When it continues, it saves the token, sends it with the locale code and the
 * stored flags, and emits a push_token domain event.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.CoroutineScope

internal class PushSettingsInteractorImplSyncPushDataWhenNewTokenNotCalledClosure1x1x1(
    private val impl: PushSettingsInteractorImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userData = impl.userDataLocalSource.getUserSettings()
        val newToken = impl.getFirebaseToken()
        val tokenReceived = impl.networkSettingsLocalSource.getTimeoutSettings()

        // Stored settings already match the current token: nothing to sync
        if (tokenReceived.isEmpty() &&
            userData.isActive &&
            userData.isVerified &&
            newToken == userData.token
        ) {
            return
        }

        // Every condition above must hold to skip this path. For example, a matching token with
        // isVerified false still reaches here and triggers a full resend.
        impl.savePushTokenOptional(newToken)

        val language = impl.settingsLocalSource.getLocaleCode()

        impl.sendTokenToServer(
            token = newToken,
            language = language,
            isSynced = userData.isSynced,
            isAdmin = userData.isAdmin,
            isSubscribed = userData.isSubscribed,
        )

        impl.eventMediator.emit(DomainEvent("push_token", newToken))
    }
}
