/*
 * Declares an operator invoke, so an instance is called like a function, for example
 * interactor(null); the page comes inside an OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData

/**
 * One page of the signed-in user's discussions; a null cursor asks for the first page.
 */
interface DiscussionsInteractor {

    suspend operator fun invoke(cursor: String?): OperationResult<CurrentUserDiscussionsData>
}
