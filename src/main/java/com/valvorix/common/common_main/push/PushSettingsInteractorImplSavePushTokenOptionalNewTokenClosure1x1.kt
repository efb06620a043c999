/*
 * Stores fromFirebase as the access token in the user data local source when invoked; the scope
 * argument is unused.
 */
package com.valvorix.common.common_main.push

import kotlinx.coroutines.CoroutineScope

internal class PushSettingsInteractorImplSavePushTokenOptionalNewTokenClosure1x1(
    private val impl: PushSettingsInteractorImpl,
    private val fromFirebase: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        impl.userDataLocalSource.setAccessToken(fromFirebase)
    }
}
