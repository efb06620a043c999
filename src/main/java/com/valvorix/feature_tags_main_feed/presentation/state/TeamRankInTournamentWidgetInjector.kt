/*
 * Builds the team-rank-in-tournament widget for the selected tournament and places it, preceded by
 * an 8 dp spacer, into the feed's render list. The state comes back unchanged if the raw rank data
 * is null, no tournament matches the selected id, or the mapper returns null. Any earlier widget
 * and its spacer are removed first, so a repeated inject call replaces them rather than adding
 * another pair. The position is then found on the filtered list with the same
 * EmptyItem-then-fallback rule, here counting 21 posts or news items.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.common.common_utils.extension.indexOfNth

internal class TeamRankInTournamentWidgetInjector(
    private val teamRankInTournamentUIMapper: TeamResultPositionMapper,
) {

    fun inject(state: MainFeedState): MainFeedState {
        val teamRanksInTournament = state.teamRankInTournamentRawData ?: return state

        val tournaments = state.teamRankTournaments
        val currentTournament = tournaments.find { it.id == state.selectedTeamRankTournamentId } ?: return state
        val widgetModel = teamRankInTournamentUIMapper.map(
            teamRanksInTournament,
            currentTournament,
            tournaments,
        ) ?: return state
        // Drop a previously injected widget so the indices below match the list it is inserted into
        val filteredItems = state.renderItems
            .filterNot {
                // The spacer is matched by its fixed id through a safe cast to FeedItem, so items
                // that are not a FeedItem never match on id.
                it is TeamRankInTournamentUIModel || (it as? FeedItem)?.id == TEAM_RANK_IN_TOURNAMENT_WIDGET_SPACE_ITEM_ID
            }
        val indexAfterFirstPost = filteredItems
            .indexOfNth { it is EmptyItem }
        val fallbackIndexAfterTwentyFirstPost = filteredItems
            .indexOfNth(21) { it is com.valvorix.common.common_models.domain.posts.PostFeed || it is com.valvorix.common.common_models.domain.news.NewsFeedItem }
        val index = when {
            indexAfterFirstPost == -1 && fallbackIndexAfterTwentyFirstPost != -1 -> fallbackIndexAfterTwentyFirstPost + 1
            indexAfterFirstPost == -1 -> filteredItems.size
            else -> indexAfterFirstPost
        }
        val newList = filteredItems
            .toMutableList()
            .apply {
                // Spacer and widget go in together and in that order; for example, at index 4 the
                // spacer lands at 4 and the widget at 5.
                addAll(
                    index,
                    listOf(
                        OffsetItem(
                            id = TEAM_RANK_IN_TOURNAMENT_WIDGET_SPACE_ITEM_ID,
                            sizeDp = spaceItemHeight,
                        ),
                        widgetModel,
                    ),
                )
            }
        return state.copy(renderItems = newList)
    }

    companion object {
        private const val spaceItemHeight = 8
        private const val TEAM_RANK_IN_TOURNAMENT_WIDGET_SPACE_ITEM_ID = "team_rank_in_tournament_widget_space_item_id"
    }
}
