/*
 * Loads the first page of a news feed, by tag or by sport, through the repository and reduces the
 * result to the list of news ids. The repository call runs inside resultHandler.handle, and the
 * loaded state is mapped to ids afterwards.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.features.feed.feature_feed_news.domain.model.NewsFeedState
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository

class GetFirstNewsPageIdsInteractorImpl(
    private val newsFeedRepository: NewsFeedRepository,
    private val resultHandler: ResultHandler,
) : NewsFeedLoader {

    private suspend fun loadByTag(
        tagId: String,
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ): NewsFeedState {
        // The first page is fixed at 10 items for tag feeds, as it is for sport feeds.
        return newsFeedRepository.loadNewsByTag(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId, 10)
    }

    private suspend fun loadBySport(sport: Sport): NewsFeedState {
        return newsFeedRepository.loadNewsBySource(sport, 10, false)
    }

    override suspend fun execute(
        selectedSport: Sport?,
        tagId: String?,
        tagCategory: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
    ): OperationResult<List<String>> {
        return resultHandler.handle {
            // A tag feed takes priority over the sport feed
            if (tagId != null) {
                // Any non-null tag id, even an empty one, takes this branch; a missing category
                // defaults to CUSTOM, and a missing name, logo or object id defaults to an empty
                // string.
                loadByTag(
                    tagId,
                    tagCategory ?: TagCategory.CUSTOM,
                    tagObjectName ?: "",
                    tagObjectLogo ?: "",
                    tagObjectId ?: "",
                )
            } else {
                // With neither a tag id nor a sport, an IllegalArgumentException is thrown inside
                // the handle block.
                val sport = selectedSport
                    ?: throw IllegalArgumentException("can not be both empty tag id and sport")
                loadBySport(sport)
            }
        }.map { result -> result.news.map { it.id } }
    }

    companion object
}
