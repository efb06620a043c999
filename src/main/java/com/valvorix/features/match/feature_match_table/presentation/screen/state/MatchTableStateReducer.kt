/*
 * Builds each new match table screen state from the previous one by returning copies, never by
 * mutating the input. Most transitions change one field and then pass the whole copy to the tab UI
 * mapper through mapState, so its output reflects the current data, favorites, ads, stats and
 * playoff selection together. Scroll position, the header banner and playoff expansion are copied
 * without that pass. Playoff navigation moves the selected round id along the ordered stage list
 * of the loaded data.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.features.match.feature_match_table.presentation.mapper.MatchTableTabUIMapper

internal class MatchTableStateReducer(
    private val matchTableTabUIMapper: MatchTableTabUIMapper,
) {
    fun setScrollState(state: MatchTableScreenState, scrollState: ScrollState2): MatchTableScreenState {
        return state.copy(initialScrollState = scrollState)
    }

    /**
     * Replaces the whole favorite set with the given ids, so repeated match ids collapse into one
     * entry and an empty list clears every favorite.
     */
    fun updateFavorites(state: MatchTableScreenState, favoriteMatches: List<FavoriteMatchData>): MatchTableScreenState {
        return mapState(
            state.copy(
                favoriteMatchesIds = favoriteMatches.map { it.matchId }.toSet(),
            ),
        )
    }

    /**
     * Adding an id that is already in the set leaves the set unchanged, but the mapper still runs.
     */
    fun addFavorite(state: MatchTableScreenState, matchId: String): MatchTableScreenState {
        return mapState(state.copy(favoriteMatchesIds = state.favoriteMatchesIds + matchId))
    }

    fun removeFavorite(state: MatchTableScreenState, matchId: String): MatchTableScreenState {
        return mapState(state.copy(favoriteMatchesIds = state.favoriteMatchesIds - matchId))
    }

    fun showLoading(state: MatchTableScreenState): MatchTableScreenState {
        return mapState(state.copy(loadingState = LoadUIStateType.LOADING))
    }

    fun showError(state: MatchTableScreenState): MatchTableScreenState {
        return mapState(state.copy(loadingState = LoadUIStateType.ERROR))
    }

    fun setAdsHeaderBanner(state: MatchTableScreenState, adsHeader: AdsHeader?): MatchTableScreenState {
        // A null header keeps whatever banner the state already holds instead of clearing it.
        return adsHeader?.let {
            state.copy(
                adsHeaderBannerUIModel = AdsHeaderBannerUIModel(
                    "match_table_header_banner_item_id",
                    it.adUnitId,
                    16,
                ),
            )
        } ?: state
    }

    fun setAdsBannerModel(state: MatchTableScreenState, adsBannerModel: AdsBannerModel?): MatchTableScreenState {
        return mapState(state.copy(adsBannerModel = adsBannerModel))
    }

    /**
     * Clears the loading flag and selects the round named by the playoff data, or an empty id when
     * the data has no playoff part. selectPlayoffRound already maps the state, and the outer call
     * maps it again.
     */
    fun setMatchData(state: MatchTableScreenState, data: MatchTableTabData): MatchTableScreenState {
        return mapState(
            state.copy(loadingState = LoadUIStateType.NONE, data = data).selectPlayoffRound(
                data.playoffData?.matchRoundId.orEmpty()
            )
        )
    }

    fun setTournamentPlayersStats(state: MatchTableScreenState, data: PlayerRankingStats): MatchTableScreenState {
        return mapState(state.copy(tournamentPlayersRankingStatsData = data))
    }

    fun setTeaserMatches(state: MatchTableScreenState, teaserMatches: List<TeaserMatchModel>): MatchTableScreenState {
        return mapState(state.copy(teaserMatches = teaserMatches))
    }

    fun selectPreviousMatch(state: MatchTableScreenState): MatchTableScreenState {
        val matches = state.data?.playoffData?.playoffRoundsStages ?: emptyList()
        val currentId = state.playoffState.selectedRoundId
        // For stages [A, B, C] with B selected, the index is 1 and A is chosen. At index 0, or at
        // -1 when the selected id is not in the list, the state is returned unchanged.
        val currentIndex = matches.indexOfFirst { it.roundId == currentId }
        val previousMatch = if (currentIndex > 0) matches.getOrNull(currentIndex - 1) else null
        return previousMatch?.let { state.selectPlayoffRound(it.roundId) } ?: state
    }

    fun selectNextMatch(state: MatchTableScreenState): MatchTableScreenState {
        val matches = state.data?.playoffData?.playoffRoundsStages ?: emptyList()
        val currentId = state.playoffState.selectedRoundId
        val currentIndex = matches.indexOfFirst { it.roundId == currentId }
        // With B selected in [A, B, C], index 1 is below lastIndex 2, so C is chosen. The last
        // stage or an unknown id leaves the state unchanged rather than jumping to the first
        // stage.
        val nextMatch = if (currentIndex >= 0 && currentIndex < matches.lastIndex) {
            matches.getOrNull(currentIndex + 1)
        } else {
            null
        }
        return nextMatch?.let { state.selectPlayoffRound(it.roundId) } ?: state
    }

    /**
     * Expanding appends the id to the list, and collapsing removes every occurrence of it. The
     * mapper does not run here.
     */
    fun toggleExpanded(state: MatchTableScreenState, id: String, expanded: Boolean): MatchTableScreenState {
        return state.copy(
            playoffState = state.playoffState.copy(
                expandedIds = if (expanded) {
                    state.playoffState.expandedIds + id
                } else {
                    state.playoffState.expandedIds.filterNot { it == id }
                },
            ),
        )
    }

    /**
     * Each round change passes through here, so a new selection is always followed by a mapper
     * pass.
     */
    private fun MatchTableScreenState.selectPlayoffRound(selectedRoundId: String): MatchTableScreenState {
        return mapState(copy(playoffState = playoffState.copy(selectedRoundId = selectedRoundId)))
    }

    private fun mapState(state: MatchTableScreenState): MatchTableScreenState {
        return matchTableTabUIMapper.mapState(state)
    }
}
