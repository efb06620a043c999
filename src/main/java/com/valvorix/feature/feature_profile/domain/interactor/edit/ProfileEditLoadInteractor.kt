/*
 * A single suspending call with no arguments; its String result comes wrapped in an
 * OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending call that asks for the address an avatar image is uploaded to.
 */
interface ProfileEditLoadInteractor {
    suspend fun loadEditData(): OperationResult<String>
}
