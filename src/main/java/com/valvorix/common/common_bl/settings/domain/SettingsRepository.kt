package com.valvorix.common.common_bl.settings.domain


interface SettingsRepository {
    /**
     * Suspend-style; the Object return carries either the result or the suspension marker.
     */
    suspend fun saveSettings(): Any?
}
