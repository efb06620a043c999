/*
 * Suspend contract whose resetSettings call reads a UserSession, the type
 * SettingsRepository.getPushSettings returns, wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_settings.domain.models.UserSession

interface GetPushSettingsInteractor {

    /**
     * Suspend-style; completion comes back as the return value or via the continuation.
     */
    suspend fun resetSettings(): OperationResult<UserSession>
}
