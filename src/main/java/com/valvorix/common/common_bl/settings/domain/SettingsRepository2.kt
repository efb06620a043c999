package com.valvorix.common.common_bl.settings.domain


/**
 * Every method is suspend-style, taking the continuation as its last parameter.
 */
interface SettingsRepository2 {
    suspend fun fetchSettings(): Any?

    suspend fun getCachedSettings(): Any?

    suspend fun setAutoPlay(enabled: Boolean): Any?

    suspend fun setNotifications(enabled: Boolean): Any?

    suspend fun resetAllSettings(): Any?
}
