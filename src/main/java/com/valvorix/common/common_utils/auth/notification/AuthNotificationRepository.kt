/*
 * Stores whether auth notifications are on and streams that setting to observers as a flow of
 * booleans.
 */
package com.valvorix.common.common_utils.auth.notification

import kotlinx.coroutines.flow.Flow

/**
 * Notification state for auth; the setter is a suspend function.
 */
interface AuthNotificationRepository {

    suspend fun setNotificationEnabled(isEnabled: Boolean)

    fun getNotificationFlow(): Flow<Boolean>
}
