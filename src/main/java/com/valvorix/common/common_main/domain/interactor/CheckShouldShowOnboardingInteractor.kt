/*
 * Declares one suspending call whose Boolean answer comes wrapped in an OperationResult rather
 * than returned bare.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

/** Whether the onboarding should show: true while it has not been shown yet. */
interface CheckShouldShowOnboardingInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
