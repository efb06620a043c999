/*
 * Maps a tag category to the loader for that kind of tag and returns its OperationResult as a list
 * of Any. Persons, tournaments and teams each go to their own loader, and any other category gets
 * a successful empty list without a request.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_bl.matches.domain.MatchCommentsLoader
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader
import com.valvorix.common.common_bl.matches.domain.MatchPollLoader
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.feature_tags_main_feed.domain.interactor.TagCategoryInteractor

internal class TagTeaserMatchesInteractorImpl(
    private val getPlayerTeaserMatchesInteractor: MatchCommentsLoader,
    private val getTeamTeaserMatchesInteractor: MatchPollLoader,
    private val getTournamentTeaserMatchesInteractor: MatchNewsLoader,
) : TagCategoryInteractor {

    override suspend fun loadTagsByCategory(
        tagId: String,
        tagCategory: TagCategory,
    ): OperationResult<List<Any>> {
        // The person and team results are cast to OperationResult<List<Any>> so that all branches
        // share one return type.
        return when (tagCategory) {
            TagCategory.FOOTBALL_PERSON -> getPlayerTeaserMatchesInteractor.loadMatchComments(tagId) as OperationResult<List<Any>>
            TagCategory.FOOTBALL_TOURNAMENT -> getTournamentTeaserMatchesInteractor.loadMatchNews(tagId)
            TagCategory.FOOTBALL_TEAM -> getTeamTeaserMatchesInteractor.loadMatchPoll(tagId) as OperationResult<List<Any>>
            else -> success(emptyList())
        }
    }
}
