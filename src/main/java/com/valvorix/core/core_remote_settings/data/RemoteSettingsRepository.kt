package com.valvorix.core.core_remote_settings.data

import com.valvorix.core.core_remote_settings.domain.models.RemoteConfig

/**
 * The app's remote configuration.
 */
interface RemoteSettingsRepository {
    /**
     * Fetches and activates the latest values and returns them; a failed fetch gives
     * [RemoteConfig.createDefault].
     */
    suspend fun fetchAndActivate(): RemoteConfig
}
