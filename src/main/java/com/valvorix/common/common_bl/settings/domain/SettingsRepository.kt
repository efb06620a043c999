/*
 * Suspend contract for settings storage: two Boolean flags with matching getters and setters, plus
 * a read of push settings as UserSession.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_settings.domain.models.UserSession

/**
 * Settings reads and writes. Every call returns an OperationResult instead of throwing.
 */
interface SettingsRepository {

    suspend fun getNetworkMonitorIsEnabledFlag(): OperationResult<Boolean>

    suspend fun getOnboardingShownFlag(): OperationResult<Boolean>

    /**
     * Takes the value to store, so the same call can set or clear the flag.
     */
    suspend fun setOnboardingShownFlag(shown: Boolean): OperationResult<Unit>

    suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean): OperationResult<Unit>

    suspend fun getPushSettings(): OperationResult<UserSession>
}
