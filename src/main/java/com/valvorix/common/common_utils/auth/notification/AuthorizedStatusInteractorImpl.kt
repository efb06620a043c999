/*
 * Broadcasts authorized-status changes: setNotificationEnabled emits each value on the default
 * dispatcher into one shared flow, and getNotificationFlow hands out a read-only view of that same
 * flow.
 */
package com.valvorix.common.common_utils.auth.notification

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

internal class AuthorizedStatusInteractorImpl(
    private val dispatcherProvider: DispatcherProvider,
) : AuthNotificationRepository {
    override fun getNotificationFlow(): Flow<Boolean> = authorizedStatusFlow.asSharedFlow()

    /**
     * There is no replay and no buffer, so a value emitted while nobody collects is dropped, and
     * emit suspends until every current collector has taken it.
     */
    private val authorizedStatusFlow = MutableSharedFlow<Boolean>()

    override suspend fun setNotificationEnabled(authorized: Boolean) {
        withContext(dispatcherProvider.defaultDispatcher) {
            authorizedStatusFlow.emit(authorized)
        }
    }
}
