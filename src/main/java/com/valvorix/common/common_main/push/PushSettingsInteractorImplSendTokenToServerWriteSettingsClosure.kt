/*
 * Saves the outcome of three settings requests into the user data local source. Invoking it
 * launches a new coroutine in the passed scope and returns that Job right away. The writes below
 * may still be running when invoke returns, so a caller that needs them finished must join the
 * Job.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PushSettingsInteractorImplSendTokenToServerWriteSettingsClosure(
    private val newsResult: OperationResult<*>,
    private val impl: PushSettingsInteractorImpl,
    private val newsOn: Boolean,
    private val matchesResult: OperationResult<*>,
    private val matchesOn: Boolean,
    private val socialResult: OperationResult<Boolean>,
) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job = scope.launch {
        // On Success the requested newsOn value becomes the email flag. On Error the flag is
        // forced to false.
        if (newsResult is OperationResult.Success) {
            impl.userDataLocalSource.setEmailEnabled(newsOn)
        } else if (newsResult is OperationResult.Error) {
            impl.userDataLocalSource.setEmailEnabled(false)
        }
        if (matchesResult is OperationResult.Success) {
            impl.userDataLocalSource.setPushEnabled(matchesOn)
        } else if (matchesResult is OperationResult.Error) {
            impl.userDataLocalSource.setPushEnabled(false)
        }
        // socialResult carries a Boolean, so on success the returned value itself becomes the
        // verified flag.
        socialResult.onSuccessSuspend {
            impl.userDataLocalSource.setUserVerified(it)
        }.onErrorSuspend {
            impl.userDataLocalSource.setUserVerified(false)
        }

        // One success out of the three is enough to mark the user subscribed and ads enabled. When
        // none succeed, these two flags keep their previous values.
        if (newsResult is OperationResult.Success || matchesResult is OperationResult.Success
            || socialResult is OperationResult.Success
        ) {
            impl.userDataLocalSource.setSubscribed(true)
            impl.userDataLocalSource.setAdsEnabled(true)
        }

    }
}
