/*
 * One suspending call with no arguments whose OperationResult holds Unit, reporting only success
 * or failure.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending call that loads the hidden-settings state.
 */
interface HiddenSettingsStateInteractor {
    suspend fun loadHiddenSettingsState(): OperationResult<Unit>
}
