/*
 * One suspending call taking a single String named url; success carries Unit, so no value comes
 * back.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending call that sets a hidden setting from one string.
 */
interface HiddenSettingsRequestInteractor {
    suspend fun setHiddenSettingValue(url: String): OperationResult<Unit>
}
