/*
 * One suspending call with no arguments; the Boolean comes inside an OperationResult that may hold
 * a failure instead.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending call that saves hidden settings.
 */
interface HiddenSettingsSaveInteractor {
    suspend fun saveHiddenSettings(): OperationResult<Boolean>
}
