/*
 * Suspend contract that reads a single Boolean setting through loadSettings, its value arriving
 * wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface CheckNetworkMonitorEnabledInteractor {

    /**
     * Suspend-style call: the result is returned directly or delivered later through the
     * continuation.
     */
    suspend fun loadSettings(): OperationResult<Boolean>
}
