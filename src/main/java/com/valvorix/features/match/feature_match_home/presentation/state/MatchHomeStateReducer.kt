/*
 * Turns the current MatchScreenState plus one event into a new state, always returning a copy and
 * never changing the one passed in. Most methods change a field or two and then rerun
 * MatchHomeStateMapper.map, so renderItems matches the stored data. onMatchLoaded,
 * selectInfoWidgetTeam and selectMatchEvent go through buildScreenState, which also reads the
 * selected event id and info-widget team id back out of the built widgets, so the mapper has the
 * final say on them. Player stats for the bottom sheet come from a separate mapper and sit in
 * their own field beside renderItems.
 */
package com.valvorix.features.match.feature_match_home.presentation.state

import com.valvorix.common.common_models.domain.ads.AdBettingOddsModel
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventsWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInformationWidgetUIModel
import com.valvorix.features.match.feature_match_home.presentation.mapper.MatchHomeStateMapper

/**
 * The reducer keeps no state of its own; callers must store each returned state and pass it to the
 * next call, or the earlier change is lost.
 */
class MatchHomeStateReducer(
    private val matchScreenUIMapper: MatchHomeStateMapper,
    private val matchPlayerStatsBottomSheetUIMapper: MatchPlayerStatsUIMapper,
    private val matchSquadExpandedGroupTypeResolver: MatchSquadExpandedGroupTypeResolver,
) {

    /**
     * Every load clears the loading flag and resets the squad selection: the resolver picks the
     * expanded group from the squad data and match state, and the selected team falls back to the
     * home team's id, or "" when squad data or its home team is null, replacing any team picked
     * earlier.
     */
    fun onMatchLoaded(state: MatchScreenState, data: MatchHomeTabData): MatchScreenState {
        return state
            .copy(
                loadingState = LoadUIStateType.NONE,
                data = data,
                squadExpandedGroupType = matchSquadExpandedGroupTypeResolver.mapGroupType(data.squadData, data.matchState),
                squadSelectedTeamId = data.squadData?.homeTeam?.id.orEmpty(),
            )
            .let(::buildScreenState)
    }

    /**
     * A null AdsHeader returns the same state, so a banner set earlier stays in place. renderItems
     * is not rebuilt, and the banner always gets the fixed item id and a 16 dp top margin.
     */
    fun setHeaderBanner(state: MatchScreenState, ads: AdsHeader?): MatchScreenState {
        return ads?.let { headerAds ->
            state.copy(
                adsHeaderBannerUIModel = AdsHeaderBannerUIModel(
                    "match_home_header_banner_item_id",
                    headerAds.adUnitId,
                    topMarginDp = 16,
                ),
            )
        } ?: state
    }

    /**
     * Most setters follow the same pattern. They change one field, then map the updated copy so
     * renderItems never lags behind the data it was built from.
     */
    fun updateAds(state: MatchScreenState, adsBanner: AdsBannerModel?): MatchScreenState {
        return state.copy(adsBannerModel = adsBanner).let { screenData ->
            screenData.copy(renderItems = matchScreenUIMapper.map(screenData))
        }
    }

    /**
     * A null list is stored as it is, so the mapper gets null rather than an empty list.
     */
    fun setBettingOdds(state: MatchScreenState, bettingOdds: List<AdBettingOddsModel>?): MatchScreenState {
        return state.copy(adsBettingOdds = bettingOdds).let { screenData ->
            screenData.copy(renderItems = matchScreenUIMapper.map(screenData))
        }
    }

    /**
     * Only the loading flag changes, so any data already loaded is still passed to the mapper next
     * to the LOADING value.
     */
    fun showLoading(state: MatchScreenState): MatchScreenState {
        return state.copy(loadingState = LoadUIStateType.LOADING).let { screenData ->
            screenData.copy(renderItems = matchScreenUIMapper.map(screenData))
        }
    }

    fun showError(state: MatchScreenState): MatchScreenState {
        return state.copy(loadingState = LoadUIStateType.ERROR).let { screenData ->
            screenData.copy(renderItems = matchScreenUIMapper.map(screenData))
        }
    }

    /**
     * Closing the player's stats sheet only resets its items, and renderItems is not rebuilt here.
     */
    fun dismissBottomDialog(state: MatchScreenState): MatchScreenState =
        state.copy(bottomSheetRenderItems = MatchPlayerStatsRenderItems())

    /**
     * Toggles the expanded group. With A expanded, toggling A gives NONE and toggling B gives B.
     * Passing NONE always gives NONE.
     */
    fun toggleSquadGroup(state: MatchScreenState, groupType: MatchSquadGroupType): MatchScreenState {
        return state.copy(
            squadExpandedGroupType = groupType.takeIf { it != state.squadExpandedGroupType }
                ?: MatchSquadGroupType.NONE
        ).let { screenData ->
            screenData.copy(renderItems = matchScreenUIMapper.map(screenData))
        }
    }

    /**
     * The id is stored without checking that it belongs to either team in the squad data.
     */
    fun selectTeam(state: MatchScreenState, teamId: String): MatchScreenState {
        return state.copy(squadSelectedTeamId = teamId).let { screenData ->
            screenData.copy(renderItems = matchScreenUIMapper.map(screenData))
        }
    }

    /**
     * The id is only an input to the mapper. buildScreenState then overwrites it with the
     * selectedTeamId that the built info widget reports, or "" if there is no such widget.
     */
    fun selectInfoWidgetTeam(state: MatchScreenState, id: String): MatchScreenState {
        return state.copy(infoWidgetSelectedTeamId = id).let(::buildScreenState)
    }

    /**
     * As with the info widget, the stored id ends up as the id of the events widget's
     * selectedEvent, not necessarily the one passed in.
     */
    fun selectMatchEvent(state: MatchScreenState, id: String): MatchScreenState {
        return state.copy(matchEventSelectedId = id).let(::buildScreenState)
    }

    /**
     * Stats are built from the squad data now in state, which is null before the match loads.
     * renderItems is rebuilt as well, though only bottomSheetRenderItems changes.
     */
    fun selectPlayer(state: MatchScreenState, playerId: String): MatchScreenState {
        return state.copy(
            bottomSheetRenderItems = matchPlayerStatsBottomSheetUIMapper.createPlayerMatchStats(
                data = state.data?.squadData,
                playerId = playerId,
            )
        ).let { screenData ->
            screenData.copy(renderItems = matchScreenUIMapper.map(screenData))
        }
    }

    fun setSquadViewType(state: MatchScreenState, viewType: MatchSquadViewType): MatchScreenState {
        return state.copy(squadSelectedViewType = viewType).let { screenData ->
            screenData.copy(renderItems = matchScreenUIMapper.map(screenData))
        }
    }

    fun setUserRoles(state: MatchScreenState, userRoles: Set<UserRole>): MatchScreenState {
        return state.copy(currentUserRoles = userRoles).let { screenData ->
            screenData.copy(renderItems = matchScreenUIMapper.map(screenData))
        }
    }

    fun applyVote(state: MatchScreenState, data: VoteData): MatchScreenState {
        // With no tab data or no content feed, this is a no-op on data. When a feed exists but
        // its list is null, orEmpty stores an empty list in its place.
        return state.copy(
            data = state.data?.copy(
                contentFeed = state.data?.contentFeed?.copy(
                    contentFeed = state.data?.contentFeed?.contentFeed?.map { feedItem ->
                        if (feedItem is PostFeed && feedItem.id == data.id) {
                            // The item is known to be a post here, so copy can be called on it. Only the
                            // post whose id matches is replaced, and every other item keeps its
                            // place and order.
                            feedItem.let { post ->
                                post.copy(
                                    voteRatingModel = post.voteRatingModel.copy(
                                        voteRating = when (data.voteResult) {
                                            // totalVotesCount is applied as a delta to the stored
                                            // rating. A rating of 10 with a count of 3 becomes 13
                                            // on VOTE_UP and 7 on VOTE_DOWN. Any other result
                                            // leaves it at 10.
                                            VoteResult.VOTE_UP -> post.voteRatingModel.voteRating + data.totalVotesCount
                                            VoteResult.VOTE_DOWN -> post.voteRatingModel.voteRating - data.totalVotesCount
                                            else -> post.voteRatingModel.voteRating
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
            screenData.copy(renderItems = matchScreenUIMapper.map(screenData))
        }
    }

    /**
     * Every PostFeed with the given id is dropped, including duplicates. Non-post items are kept
     * even if their id matches, and a null list becomes an empty one.
     */
    fun removePost(state: MatchScreenState, id: String): MatchScreenState {
        return state.copy(
            data = state.data?.copy(
                contentFeed = state.data?.contentFeed?.copy(
                    contentFeed = state.data?.contentFeed?.contentFeed
                        ?.filterNot { feedItem -> feedItem is PostFeed && feedItem.id == id }
                        .orEmpty()
                )
            )
        ).let { screenData ->
            screenData.copy(renderItems = matchScreenUIMapper.map(screenData))
        }
    }

    /**
     * Scroll position does not feed the UI mapping, so renderItems is left as is.
     */
    fun updateScrollState(state: MatchScreenState, scrollState: ScrollState2): MatchScreenState {
        // Only initialScrollState is replaced; every other field, renderItems included, is
        // returned as it was.
        return state.copy(initialScrollState = scrollState)
    }

    // Rebuilds the UI model and takes the selected ids from the built widgets
    private fun buildScreenState(state: MatchScreenState): MatchScreenState {
        // Mapping runs with the ids already in state, so the widgets are built from those ids
        // before the ids are replaced below.
        val entries = matchScreenUIMapper.map(state)

        // The ids written here come from the mapped widgets, so they agree with what is drawn even
        // when the mapper chose a different selection from the one requested.
        return state.copy(
            renderItems = entries,
            matchEventSelectedId = findSelectedEventId(entries.items),
            infoWidgetSelectedTeamId = findInfoWidgetSelectedTeamId(entries.items),
        )
    }

    /**
     * Only the first info widget in the list is read. With no such widget the id becomes "".
     */
    private fun findInfoWidgetSelectedTeamId(state: List<Any>): String =
        state.find { it is MatchTeamsInformationWidgetUIModel }
            ?.let { it as MatchTeamsInformationWidgetUIModel }
            ?.selectedTeamId ?: ""

    /**
     * Gives "" when there is no events widget or that widget has no selected event.
     */
    private fun findSelectedEventId(state: List<Any>): String =
        state.find { it is MatchEventsWidgetUIModel }
            ?.let { it as MatchEventsWidgetUIModel }
            ?.selectedEvent
            ?.id ?: ""
}
