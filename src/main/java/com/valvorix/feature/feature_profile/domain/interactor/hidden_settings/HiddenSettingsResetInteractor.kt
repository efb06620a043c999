/*
 * One suspending call with no arguments, returning a String wrapped in an OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending call that resets hidden settings.
 */
interface HiddenSettingsResetInteractor {
    suspend fun resetHiddenSettings(): OperationResult<String>
}
