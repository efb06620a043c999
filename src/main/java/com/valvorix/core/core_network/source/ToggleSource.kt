/*
 * Declares one suspending call that turns a subscription on or off for a user and returns a
 * Boolean wrapped in OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending toggle of an enabled state per platform name and team.
 */
interface ToggleSource {

    suspend fun setEnabled(subscriptionId: String, enabled: Boolean, userId: String): OperationResult<Boolean>
}
