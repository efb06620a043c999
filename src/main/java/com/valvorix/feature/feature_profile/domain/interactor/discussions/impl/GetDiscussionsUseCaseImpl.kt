/*
 * Implements DiscussionsInteractor as an invoke function that passes the nullable cursor straight
 * to loadUserDiscussions. The repository decides how a null cursor is handled.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsInteractor
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository

class GetDiscussionsUseCaseImpl(
    private val repository: CommentsRepository,
) : DiscussionsInteractor {

    override suspend fun invoke(cursor: String?) = repository.loadUserDiscussions(cursor)

}
