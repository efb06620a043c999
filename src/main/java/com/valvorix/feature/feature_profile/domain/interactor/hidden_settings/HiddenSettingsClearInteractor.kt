/*
 * One suspending call with no arguments; its Boolean comes inside an OperationResult that may hold
 * a failure.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending call that clears hidden settings.
 */
interface HiddenSettingsClearInteractor {
    suspend fun clearHiddenSettings(): OperationResult<Boolean>
}
