/*
 * Suspend contract whose resetSettings call yields a Boolean flag wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetOnboardingShownInteractor {

    /**
     * Whether the onboarding was already shown.
     */
    suspend fun resetSettings(): OperationResult<Boolean>
}
