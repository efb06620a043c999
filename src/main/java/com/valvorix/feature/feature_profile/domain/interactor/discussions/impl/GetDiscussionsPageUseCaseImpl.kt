/*
 * Implements DiscussionLoadInteractor by passing the discussion id to the repository's
 * unread-comments-count loader and returning that result unchanged. Nothing is cached, so every
 * call reaches the repository.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionLoadInteractor
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository

class GetDiscussionsPageUseCaseImpl(
    private val discussionsRepository: CommentsRepository
) : DiscussionLoadInteractor {

    override suspend fun loadDiscussionComments(idDiscussion: String) = discussionsRepository.loadDiscussionUnreadCommentsCount(idDiscussion)

}
