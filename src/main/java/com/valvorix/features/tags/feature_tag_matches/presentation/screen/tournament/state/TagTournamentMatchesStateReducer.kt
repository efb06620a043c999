/*
 * Turns screen events into new `TagTournamentMatchesScreenState` values without changing the
 * input. Each function copies the state, and most then rebuild `renderItems` by passing the
 * updated copy to the UI mapper. The paging functions pair up: `loadNextPage` or `reloadMatches`
 * sets a loading flag, and `onMatchesLoaded`, `onLoadMoreError` or `showError` clears it. Ad
 * banner, share link and favorite-list updates leave `renderItems` as it was until `refreshState`
 * rebuilds it.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.core.core_network.models.TagMatchesSeason
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TournamentTagMatchesUIMapper

class TagTournamentMatchesStateReducer(
    private val tagMatchesUIMapper: TournamentTagMatchesUIMapper,
) {

    fun onMatchesLoaded(
        state: TagTournamentMatchesScreenState,
        matchesData: TagMatchesData,
    ): TagTournamentMatchesScreenState {
        // Appends rather than replaces, so pages accumulate. `reloadMatches` empties the list
        // first, so a reload starts from only the new response.
        val newSeasonsWithMatches = state.loadedSeasonsWithMatches + matchesData.seasons
        val newScreenState = state.copy(
            reloading = false,
            loadingMore = false,
            hasMoreMatches = matchesData.hasMore,
            loadedSeasonsWithMatches = newSeasonsWithMatches,
            filtersState = state.filtersState.copy(
                filteredTeamsIds = collectTeamNames(
                    state = state,
                    seasonsWithMatches = newSeasonsWithMatches,
                ),
            ),
        )
        // Built in a second copy so the mapper sees the new seasons, flags and filter. Building
        // inside the first copy would render from the old state.
        return newScreenState.copy(
            renderItems = tagMatchesUIMapper.buildItems(newScreenState),
        )
    }

    fun updateAdsHeaderBanner(
        state: TagTournamentMatchesScreenState,
        adsHeaderBannerModel: AdsHeader?,
    ): TagTournamentMatchesScreenState =
        state.copy(adsHeaderBannerModel = adsHeaderBannerModel)

    fun updateShareLink(
        state: TagTournamentMatchesScreenState,
        shareLink: String,
    ): TagTournamentMatchesScreenState =
        state.copy(shareLink = shareLink)

    /**
     * Only replaces the id set: duplicate ids collapse and `renderItems` is not rebuilt until
     * `refreshState` is called.
     */
    fun updateFavoriteMatches(
        state: TagTournamentMatchesScreenState,
        favoriteMatches: List<FavoriteMatchData>,
    ) = state.copy(
        favoriteMatchesIds = favoriteMatches.map { it.matchId }.toSet(),
    )

    fun loadNextPage(
        state: TagTournamentMatchesScreenState
    ): TagTournamentMatchesScreenState {
        // `hasMoreMatches` stays false until `onMatchesLoaded` sets it from the response.
        val newScreenState = state.copy(
            currentPage = state.currentPage.inc(),
            loadingMore = true,
            loadingMoreError = false,
            hasMoreMatches = false,
        )
        return newScreenState.copy(
            renderItems = tagMatchesUIMapper.buildItems(newScreenState),
        )
    }

    fun reloadMatches(
        state: TagTournamentMatchesScreenState
    ): TagTournamentMatchesScreenState {
        // `loadingMore` and `hasMoreMatches` keep their values. `filteredTeamsIds` is kept until
        // `onMatchesLoaded` recomputes it.
        val newScreenState = state.copy(
            currentPage = 1,
            reloading = true,
            error = false,
            loadingMoreError = false,
            loadedSeasonsWithMatches = emptyList(),
        )
        return newScreenState.copy(
            renderItems = tagMatchesUIMapper.buildItems(newScreenState),
        )
    }

    fun showError(
        state: TagTournamentMatchesScreenState
    ): TagTournamentMatchesScreenState {
        // `loadedSeasonsWithMatches` is kept, so after a failed reload it is still the empty list
        // `reloadMatches` left.
        val newScreenState = state.copy(
            reloading = false,
            error = true,
        )
        return newScreenState.copy(
            renderItems = tagMatchesUIMapper.buildItems(newScreenState),
        )
    }

    fun onLoadMoreError(
        state: TagTournamentMatchesScreenState
    ): TagTournamentMatchesScreenState {
        // Undoes `loadNextPage`'s increment so a retry asks for the same page: page 2 becomes 3 in
        // `loadNextPage` and returns to 2 here.
        val newScreenState = state.copy(
            currentPage = state.currentPage - 1,
            loadingMore = false,
            loadingMoreError = true,
        )
        return newScreenState.copy(
            renderItems = tagMatchesUIMapper.buildItems(newScreenState),
        )
    }

    fun refreshState(
        state: TagTournamentMatchesScreenState
    ): TagTournamentMatchesScreenState {
        return state.copy(
            renderItems = tagMatchesUIMapper
                .buildItems(state)
        )
    }

    fun addFavoriteMatch(
        state: TagTournamentMatchesScreenState,
        matchId: String,
    ): TagTournamentMatchesScreenState {
        // Set arithmetic means adding an id already present, or removing one that is absent,
        // leaves the set unchanged.
        val newScreenState = state.copy(favoriteMatchesIds = state.favoriteMatchesIds + matchId)
        return newScreenState.copy(renderItems = tagMatchesUIMapper.buildItems(newScreenState))
    }

    fun removeFavoriteMatch(
        state: TagTournamentMatchesScreenState,
        matchId: String,
    ): TagTournamentMatchesScreenState {
        val newScreenState = state.copy(favoriteMatchesIds = state.favoriteMatchesIds - matchId)
        return newScreenState.copy(renderItems = tagMatchesUIMapper.buildItems(newScreenState))
    }

    // No query: no team names; no team query: all teams of the loaded matches; else the selected ones.
    private fun collectTeamNames(
        state: TagTournamentMatchesScreenState,
        seasonsWithMatches: List<TagMatchesSeason>,
    ): Set<String> = when {
        // With no season selected, the result is an empty set.
        state.filtersState.selectedSeasonId.isEmpty() -> emptySet()
        // With no team selected, every home and away team id from all loaded matches is used. For
        // example, matches A vs B and B vs C give {A, B, C}.
        state.filtersState.selectedTeamId.isEmpty() -> seasonsWithMatches
            .flatMap { it.matches }
            .flatMap {
                // Both sides of each match are collected, so a team that only ever plays away is
                // still included.
                listOf(
                    it.homeTeamModel.team.id,
                    it.awayTeamModel.team.id,
                )
            }
            .toSet()

        else -> state.filtersState.filteredTeamsIds
    }
}
