/*
 * Suspend contract that writes one Boolean setting; like the repository setters, it reports
 * completion only, as OperationResult<Unit>.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface SetNetworkMonitorEnabledInteractor {

    /**
     * enabled is the new value; completion arrives via the return or the continuation.
     */
    suspend fun updateSetting(enabled: Boolean): OperationResult<Unit>
}
