/*
 * Declares suspending push notification switches for matches, social and news, plus one overall
 * switch. Each takes a token and a subscription flag.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult

interface PushSettingsNetworkSource {

    suspend fun setPushMatchesEnabled(deviceId: String?, token: String?, isEnabled: Boolean, isSubscribedAll: Boolean): OperationResult<Unit>

    /**
     * Returns a plain Boolean, while the other three return OperationResult of Unit.
     */
    suspend fun setPushSocialEnabled(deviceId: String?, token: String?, isEnabled: Boolean, isSubscribedAll: Boolean): Boolean

    suspend fun setPushNewsEnabled(deviceId: String?, isSubscribedAll: Boolean, token: String): OperationResult<Unit>

    suspend fun setEnabled(token: String, areAllEnabled: Boolean, isSubscribed: Boolean): OperationResult<Unit>
}
