/*
 * One suspending call keyed by a String id; success holds Unit, so the caller learns only whether
 * it worked.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending call that deletes one of the current user's own posts by id.
 */
interface UserByIdInteractor {
    suspend fun getUserById(id: String): OperationResult<Unit>
}
