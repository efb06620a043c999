/*
 * Implements DiscussionByIdInteractor by passing the id string straight to the repository's
 * main-info loader. The result and any errors come back unchanged from CommentsRepository.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionByIdInteractor
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository

class GetDiscussionCountUseCaseImpl(
    private val repository: CommentsRepository
) : DiscussionByIdInteractor {

    override suspend fun getDiscussion(params: String) = repository.loadDiscussionMainInfo(params)

}
