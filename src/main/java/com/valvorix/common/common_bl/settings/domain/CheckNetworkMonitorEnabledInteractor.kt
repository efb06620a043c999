package com.valvorix.common.common_bl.settings.domain


interface CheckNetworkMonitorEnabledInteractor {

    /**
     * Suspend-style call: the result is returned directly or delivered later through the
     * continuation.
     */
    suspend fun loadSettings(): Any?
}
