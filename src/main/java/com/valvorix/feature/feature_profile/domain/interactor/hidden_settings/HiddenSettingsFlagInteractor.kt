/*
 * One suspending call taking a Boolean; success carries only Unit, so the caller learns only
 * whether the call failed.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending call that toggles hidden settings with the given flag.
 */
interface HiddenSettingsFlagInteractor {
    suspend fun setHiddenSettingsEnabled(enabled: Boolean): OperationResult<Unit>
}
