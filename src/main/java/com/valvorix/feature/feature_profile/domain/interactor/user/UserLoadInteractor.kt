/*
 * One suspending call with no arguments; its OperationResult holds Unit and reports only success
 * or failure.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending call that deletes the current user's account.
 */
interface UserLoadInteractor {
    suspend fun getUser(): OperationResult<Unit>
}
