/*
 * Assembles the news block of a match home tab as a flat list of mixed list items.
 * buildWidgetItems is the entry point. It maps the content feed through the news and post mappers
 * via buildFeedItems, then frames the result with spacers, a localized title and two team links
 * built by buildTeamItem. Gaps come from SPACING_DP, except a larger gap above the title. The
 * whole block is left out unless at least one feed item could be mapped.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabContentFeedData
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_strings.R as CommonStrings
import com.valvorix.common.common_ui.presentation.mapper.feed.NewsFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PostsFeedUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchContentFeedTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMoreTeamContentUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchContentFeedMapper(
    private val newsFeedUIMapper: NewsFeedUIMapper,
    private val postsFeedUIMapper: PostsFeedUIMapper,
    private val resourceManager: ResourceManager
) {

    /**
     * Keeps input order and appends an 8dp spacer after each mapped item, so a non-empty result
     * always ends with a spacer. Items that are neither news nor posts are dropped along with
     * their spacer. Spacer ids use the input index, so dropping the item at index 1 makes the ids
     * jump from 0 to 2 while staying distinct.
     */
    private fun buildFeedItems(contentFeed: List<FeedItem>, currentUserRoles: Set<UserRole>): List<FeedItem> {
        val result = mutableListOf<FeedItem>()
        contentFeed.forEachIndexed { index, feedItem ->
            val uiModel = when (feedItem) {
                is NewsFeedItem -> newsFeedUIMapper.map(feedItem)
                is PostFeed -> postsFeedUIMapper.map(
                    post = feedItem,
                    currentUserRoles = currentUserRoles
                )
                else -> null
            }
            uiModel?.let {
                result += it
                result += OffsetItem(
                    id = "match_content_feed_vertical_space_item_id $index",
                    sizeDp = SPACING_DP
                )
            }
        }
        return result
    }

    /**
     * The item id embeds the team id, and the label is the match_more_content string formatted
     * with the team name.
     */
    private fun buildTeamItem(data: MatchTeam): MatchMoreTeamContentUIModel = MatchMoreTeamContentUIModel(
        id = "match_more_team_content_${data.id}_item_id",
        teamId = data.id,
        teamLogo = data.logo,
        text = resourceManager.getString(
            CommonStrings.string.match_more_content,
            data.name
        )
    )

    /**
     * Returns an empty list when the data is null or its content feed is empty. Otherwise the
     * order is a 16dp spacer, the title, an 8dp spacer, the feed items each with its own trailing
     * spacer, the home team item, an 8dp spacer and the away team item. Example: two mappable
     * posts give 3 + 4 + 3 = 10 elements.
     */
    fun buildWidgetItems(matchHomeTabContentFeedData: MatchHomeTabContentFeedData?, currentUserRoles: Set<UserRole>): List<Any> {
        return matchHomeTabContentFeedData
            ?.takeIf { it.contentFeed.isNotEmpty() }
            ?.let { data ->
                buildList {
                    val feedItems = buildFeedItems(
                        contentFeed = data.contentFeed,
                        currentUserRoles = currentUserRoles
                    )
                    // Checked after mapping because a non-empty feed can still map to nothing, and
                    // then neither the title nor the team items are shown.
                    if (feedItems.isNotEmpty()) {
                        add(
                            OffsetItem(
                                id = "match_content_feed_widget_top_vertical_space_item_id",
                                sizeDp = 16
                            )
                        )
                        add(
                            MatchContentFeedTitleUIModel(
                                id = "match_content_feed_title_item_id",
                                title = resourceManager.getString(CommonStrings.string.news)
                            )
                        )
                        add(
                            OffsetItem(
                                id = "match_content_feed_top_vertical_space_item_id",
                                sizeDp = SPACING_DP
                            )
                        )
                        addAll(feedItems)
                        add(buildTeamItem(data = data.homeTeam))
                        add(
                            OffsetItem(
                                id = "match_content_feed_teams_vertical_space_item_id",
                                sizeDp = SPACING_DP
                            )
                        )
                        add(buildTeamItem(data = data.awayTeam))
                    }
                }
            }
            ?: emptyList()
    }

    companion object {
        /**
         * Sets the gap after each feed item, below the title and between the two team items. Only
         * the gap above the title is a separate 16dp.
         */
        const val SPACING_DP = 8
    }
}
