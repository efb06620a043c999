/*
 * Pairs a suspending sender of updated users with a flow that delivers each of them wrapped in a
 * ProfileUpdatedEvent.
 */
package com.valvorix.common.common_utils.ui.profile_update_notificator

import com.valvorix.common.common_models.domain.user.User
import kotlinx.coroutines.flow.Flow

/**
 * Profile changes go out through the suspending sendProfileUpdate and come back to listeners
 * through the getProfileUpdates flow.
 */
interface ProfileUpdateNotificator {
    suspend fun sendProfileUpdate(user: User)

    fun getProfileUpdates(): Flow<ProfileUpdatedEvent>
}
