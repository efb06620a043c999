package com.valvorix.features.match.feature_match_home.presentation.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventsWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInformationWidgetUIModel
import com.valvorix.features.match.feature_match_home.presentation.mapper.MatchHomeStateMapper

internal class MatchHomeStateReducer(
    private val matchScreenUIMapper: MatchHomeStateMapper,
    private val matchPlayerStatsBottomSheetUIMapper: MatchPlayerStatsUIMapper,
    private val matchSquadExpandedGroupTypeResolver: MatchSquadExpandedGroupTypeResolver,
) {

    /**
     * Each reload resets the expanded group from the new squad data and match state, and points
     * the team selection back at the home team. If the squad or home team is absent, the selection
     * becomes an empty string.
     */
    fun onMatchLoaded(state: ScreenState, data: MatchHomeTabData): ScreenState {
        return state
            .copy(
                loadState = LoadUIStateType.NONE,
                tabData = data,
                expandedSquadGroup = matchSquadExpandedGroupTypeResolver.resolve(data.squadData, data.matchState),
                selectedTeamId = data.squadData?.homeTeam?.id.orEmpty(),
            )
            .let(::buildScreenState)
    }

    /**
     * A null AdsHeader keeps the current banner rather than clearing it.
     */
    fun setHeaderBanner(state: ScreenState, ads: AdsHeader?): ScreenState {
        return ads?.let { headerAds ->
            state.copy(
                headerBanner = AdsHeaderBannerUIModel(
                    headerBannerId = "match_home_header_banner_item_id",
                    adUnitId = headerAds.id,
                    topMarginDp = 16,
                ),
            )
        } ?: state
    }

    /**
     * Most setters follow the same pattern. They change one field, then map the updated copy so
     * uiState never lags behind the data it was built from.
     */
    fun updateAds(state: ScreenState, adsBanner: AdsBannerModel?): ScreenState {
        return state.copy(adsBanner = adsBanner).let { screenData ->
            screenData.copy(uiState = matchScreenUIMapper.map(screenData))
        }
    }

    fun updateEntries(state: ScreenState, entries: List<FeedItem>?): ScreenState {
        return state.copy(entries = entries).let { screenData ->
            screenData.copy(uiState = matchScreenUIMapper.map(screenData))
        }
    }

    fun showLoading(state: ScreenState): ScreenState {
        return state.copy(loadState = LoadUIStateType.LOADING).let { screenData ->
            screenData.copy(uiState = matchScreenUIMapper.map(screenData))
        }
    }

    fun showError(state: ScreenState): ScreenState {
        return state.copy(loadState = LoadUIStateType.ERROR).let { screenData ->
            screenData.copy(uiState = matchScreenUIMapper.map(screenData))
        }
    }

    /**
     * Only the stats items are reset, and uiState is not rebuilt here.
     */
    fun showEmptyState(state: ScreenState): ScreenState =
        state.copy(statsRenderItems = MatchPlayerStatsRenderItems())

    /**
     * Toggling the group that is already expanded collapses it to NONE. Any other group replaces
     * it, so at most one group is open at a time.
     */
    fun toggleSquadGroup(state: ScreenState, groupType: MatchSquadGroupType): ScreenState {
        return state.copy(
            expandedSquadGroup = groupType.takeIf { it != state.expandedSquadGroup }
                ?: MatchSquadGroupType.NONE
        ).let { screenData ->
            screenData.copy(uiState = matchScreenUIMapper.map(screenData))
        }
    }

    fun selectTeam(state: ScreenState, teamId: String): ScreenState {
        return state.copy(selectedTeamId = teamId).let { screenData ->
            screenData.copy(uiState = matchScreenUIMapper.map(screenData))
        }
    }

    fun selectMatch(state: ScreenState, id: String): ScreenState {
        return state.copy(selectedMatchId = id).let(::buildScreenState)
    }

    fun setTournamentId(state: ScreenState, id: String): ScreenState {
        return state.copy(tournamentId = id).let(::buildScreenState)
    }

    /**
     * The player's stats are built from the current squad data, which may be null before a match
     * has loaded.
     */
    fun selectPlayer(state: ScreenState, playerId: String): ScreenState {
        return state.copy(
            statsRenderItems = matchPlayerStatsBottomSheetUIMapper.createPlayerMatchStats(
                matchEvents = state.tabData?.squadData,
                selectedPlayerId = playerId,
            )
        ).let { screenData ->
            screenData.copy(uiState = matchScreenUIMapper.map(screenData))
        }
    }

    fun setSquadViewType(state: ScreenState, viewType: MatchSquadViewType): ScreenState {
        return state.copy(squadViewType = viewType).let { screenData ->
            screenData.copy(uiState = matchScreenUIMapper.map(screenData))
        }
    }

    fun setUserRoles(state: ScreenState, userRoles: Set<String>): ScreenState {
        return state.copy(userRoles = userRoles).let { screenData ->
            screenData.copy(uiState = matchScreenUIMapper.map(screenData))
        }
    }

    fun applyVote(state: ScreenState, data: VoteData): ScreenState {
        // With no tab data or no content feed, this is a no-op on tabData. When a feed exists but
        // its list is null, orEmpty stores an empty list in its place.
        return state.copy(
            tabData = state.tabData?.copy(
                contentFeed = state.tabData?.contentFeed?.copy(
                    contentFeed = state.tabData?.contentFeed?.contentFeed?.map { feedItem ->
                        if (feedItem is PostFeed && feedItem.id == data.id) {
                            // identity() hands back the post so copy can be called on it. Only the
                            // post whose id matches is replaced, and every other item keeps its
                            // place and order.
                            feedItem.identity().let { post ->
                                post.copy(
                                    voteRatingModel = post.voteRatingModel.copy(
                                        rating = when (data.result) {
                                            // The count is added as given, so a vote worth 2 on a
                                            // rating of 10 gives 12. VOTE_DOWN subtracts it
                                            // instead, and any other result leaves the rating
                                            // unchanged.
                                            VoteResult.VOTE_UP -> post.voteRatingModel.rating + data.count
                                            VoteResult.VOTE_DOWN -> post.voteRatingModel.rating - data.count
                                            else -> post.voteRatingModel.rating
                                        }
                                    )
                                )
                            }
                        } else {
                            feedItem
                        }
                    }.orEmpty()
                )
            )
        ).let { screenData ->
            screenData.copy(uiState = matchScreenUIMapper.map(screenData))
        }
    }

    /**
     * Only PostFeed items with a matching id are dropped, and other feed items sharing that id
     * stay. An unknown id leaves the list unchanged, apart from a null list becoming empty.
     */
    fun removePost(state: ScreenState, id: String): ScreenState {
        return state.copy(
            tabData = state.tabData?.copy(
                contentFeed = state.tabData?.contentFeed?.copy(
                    contentFeed = state.tabData?.contentFeed?.contentFeed
                        ?.filterNot { feedItem -> feedItem is PostFeed && feedItem.id == id }
                        .orEmpty()
                )
            )
        ).let { screenData ->
            screenData.copy(uiState = matchScreenUIMapper.map(screenData))
        }
    }

    /**
     * Scroll position does not feed the UI mapping, so uiState is left as is.
     */
    fun updateScrollState(state: ScreenState, scrollState: ScrollState): ScreenState {
        return state.copy(scrollState = scrollState)
    }

    // Rebuilds the UI model and takes the selected ids from the built widgets
    private fun buildScreenState(state: ScreenState): ScreenState {
        val entries = matchScreenUIMapper.map(state)

        // Both ids are replaced by what the built widgets report, so any value set just before
        // this call survives only if the mapper carries it into the widgets. When the widget is
        // missing, the id becomes an empty string.
        return state.copy(
            uiState = entries,
            tournamentId = findDetailedEventId(entries.items),
            selectedMatchId = findFirstContentItemText(entries.items),
        )
    }

    /**
     * The value returned is the teams widget's selected team id. It is an empty string when that
     * widget is missing.
     */
    private fun findFirstContentItemText(state: List<FeedItem>): String =
        state.find { it is MatchTeamsInformationWidgetUIModel }
            ?.let { it as MatchTeamsInformationWidgetUIModel }
            ?.selectedTeamId ?: ""

    private fun findDetailedEventId(state: List<FeedItem>): String =
        state.find { it is MatchEventsWidgetUIModel }
            ?.let { it as MatchEventsWidgetUIModel }
            ?.selectedEvent
            ?.id ?: ""
}
