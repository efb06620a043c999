/*
 * Changes a content item's subscription through the repository, then broadcasts the outcome and
 * may turn push notifications on. changeSubscriptionStatus runs on the default dispatcher. On
 * success it launches an emission to publishFlow and a push check in the IO scope and awaits
 * neither, so it returns before either finishes. A repository error is rewrapped, and nothing is
 * published or checked.
 */
package com.valvorix.core.core_content_subscriptions.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.CountedFlag
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_content_subscriptions.domain.model.ContentSubscriptionResult
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionRepository
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ContentSubscriptionManagerImpl(
    private val contentSubscriptionsRepository: ContentSubscriptionRepository,
    private val userDataLocalSource: UserDataSource,
    private val appScopeProvider: CoroutineScopes,
    private val pushSettingsNetworkSource: PushSettingsNetworkSource,
    private val dispatcherProvider: DispatcherProvider,
) : ContentSubscriptionInteractor {

    /**
     * Has no replay or buffer: emit suspends until every current collector takes the value, and a
     * value emitted while nothing collects is dropped.
     */
    private val publishFlow: MutableSharedFlow<ContentSubscriptionResult> = MutableSharedFlow()

    // Turns push notifications on locally and remotely when the user settings are not synced yet
    private fun checkNeedSwitchOnPushNotifications() {
        appScopeProvider
            .getIoScope()
            .launch {
                val userSession = userDataLocalSource.getUserSettings()
                if (!userSession.isSynced) {
                    // Runs the local and remote writes in parallel on the default dispatcher. If
                    // either fails, awaitAll fails and the failure stays inside this launched
                    // coroutine.
                    awaitAll(
                        async(dispatcherProvider.getDefaultDispatcher()) {
                            userDataLocalSource.setPushEnabled(isEnabled = true)
                        },
                        async(dispatcherProvider.getDefaultDispatcher()) {
                            // Sends the session token with all pushes enabled and keeps the stored
                            // subscribed flag unchanged.
                            pushSettingsNetworkSource.setEnabled(
                                token = userSession.token,
                                areAllEnabled = true,
                                isSubscribed = userSession.isSubscribed
                            )
                        },
                    )
                }
            }
    }

    override suspend fun changeSubscriptionStatus(
        contentId: String,
        contentType: ContentType,
        subscriptionStatus: Boolean,
        selfNotificationsFilter: String,
    ): OperationResult<Boolean> = withContext(dispatcherProvider.getDefaultDispatcher()) {
        when(
            val result = contentSubscriptionsRepository.setSubscriptionStatus(
                contentId = contentId,
                contentType = contentType,
                subscriptionStatus = subscriptionStatus,
            )
        ) {
            is OperationResult.Success -> {
                // The returned value repeats the requested status, while the published flag holds
                // the repository's own result value.
                val success = OperationResult.Success(value = subscriptionStatus)
                publishSubscriptionResult(
                    contentId = contentId,
                    contentType = contentType,
                    selfFilter = selfNotificationsFilter,
                    subscriptionDataModel = CountedFlag(enabled = result.value),
                )
                // Neither this job nor the publish job is awaited, so the order in which they
                // finish is not fixed.
                checkNeedSwitchOnPushNotifications()
                success
            }

            is OperationResult.Error -> OperationResult.Error(exception = result.error)
        }
    }

    /**
     * Each call launches its own coroutine, so two quick calls can reach collectors in either
     * order.
     */
    override fun publishSubscriptionResult(
        contentId: String,
        contentType: ContentType,
        selfFilter: String,
        subscriptionDataModel: CountedFlag,
    ) {
        appScopeProvider.getIoScope().launch {
            publishFlow.emit(
                ContentSubscriptionResult(
                    contentId = contentId,
                    contentType = contentType,
                    subscriptionDataModel = subscriptionDataModel,
                    selfFilter = selfFilter,
                )
            )
        }
    }
}
