/*
 * Implements DiscussionCommentsPageInteractor with a single repository call. id and offset go
 * unchanged to sendLastCommentReadInDiscussion, and its result is returned as is, with no checks
 * on the offset value.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsPageInteractor
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository

class GetDiscussionsAfterUseCaseImpl(
    private val discussionsRepository: CommentsRepository
) : DiscussionCommentsPageInteractor {

    override suspend fun loadCommentsPage(id: String, offset: Long) =
        discussionsRepository.sendLastCommentReadInDiscussion(id, offset)

}
