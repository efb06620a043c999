package com.valvorix.common.common_bl.settings.domain


interface GetPushSettingsInteractor {

    /**
     * Suspend-style; completion comes back as the return value or via the continuation.
     */
    suspend fun resetSettings(): Any?
}
