/*
 * Posts container data: observeContainer streams FeedPostUpdate values for an optional sport id,
 * and updateContainer stores the chosen Sport.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.container

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.features.feed.feature_feed_post.domain.model.FeedPostUpdate
import kotlinx.coroutines.flow.Flow

interface PostsContainerInteractor {
    fun observeContainer(sport: String?): Flow<FeedPostUpdate>

    suspend fun updateContainer(sport: Sport)
}
