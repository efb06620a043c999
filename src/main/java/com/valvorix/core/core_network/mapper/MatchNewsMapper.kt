/*
 * Assembles the match home tab's content feed from news and post items plus the identity of both
 * teams. mapMatchNews returns null unless both teams and a non-empty feed are present.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabContentFeedData
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment

class MatchNewsMapper(
    private val newsMapper: NewsMapper,
    private val postsMapper: PostsMapper,
    private val commonMapper: CommonMapper
) {

    /**
     * Each item is mapped from whichever fragment it carries, with news checked before posts.
     * Items with neither, or whose mapped result is not a FeedItem, are removed, and an empty
     * result becomes null.
     */
    private fun mapNewsItems(
        language: String?,
        list: List<GetMatchHomeTabDataQuery.Item>?
    ) =
        list?.map { item ->
            val news = item.newsContentFeedFragment
            val post = item.postContentFeedFragment
            when {
                news != null -> newsMapper.mapNewsItem(news)
                post != null -> postsMapper.mapPostContentFeed(post, language)
                else -> null
            }
        }?.filterIsInstance<FeedItem>()?.takeIf { it.isNotEmpty() }

    private fun mapParticipant(
        teamInfo: MatchTeamInfoFragment?
    ) = teamInfo?.let {
        // The tag id is preferred over the team's own id. The name is resolved from the tag's team
        // info, with the fragment's name passed as the override.
        MatchTeam(
            id = teamInfo.tag?.id ?: teamInfo.id,
            logo = teamInfo.logo.main,
            name = commonMapper.resolveMatchDetailsName(
                team = teamInfo.tag?.tagTeamInfoFragment,
                override = teamInfo.name
            )
        )
    }

    /**
     * Each argument ends in an early return, so the first missing team or an empty feed aborts
     * construction and gives null.
     */
    fun mapMatchNews(
        language: String?,
        list: List<GetMatchHomeTabDataQuery.Item>?,
        homeTeam: MatchTeamInfoFragment?,
        awayTeam: MatchTeamInfoFragment?
    ): MatchHomeTabContentFeedData? { return MatchHomeTabContentFeedData(
        homeTeam = mapParticipant(
            teamInfo = homeTeam
        ) ?: return null,
        awayTeam = mapParticipant(
            teamInfo = awayTeam
        ) ?: return null,
        contentFeed = mapNewsItems(
            language = language,
            list = list
        ) ?: return null
    ) }
}
