/*
 * Wraps each sent user in an event and emits it on one shared flow from the default dispatcher.
 */
package com.valvorix.common.common_utils.ui.profile_update_notificator

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

/**
 * Tells every open profile screen that the profile was edited. No replay: a listener only hears
 * of updates sent after it subscribed.
 */
class ProfileUpdatedNotificationInteractorImpl(
    private val dispatcherProvider: DispatcherProvider,
) : ProfileUpdateNotificator {

    /**
     * Up to 16 events wait for slow listeners before send suspends; with no listeners, an event is
     * dropped.
     */
    private val profileUpdates = MutableSharedFlow<ProfileUpdatedEvent>(extraBufferCapacity = 16)

    override suspend fun sendProfileUpdate(user: User) {
        withContext(dispatcherProvider.defaultDispatcher) {
            profileUpdates.emit(ProfileUpdatedEvent(user))
        }
    }

    /**
     * Returns a read-only view, so listeners cannot emit into the stream.
     */
    override fun getProfileUpdates(): Flow<ProfileUpdatedEvent> = profileUpdates.asSharedFlow()
}
