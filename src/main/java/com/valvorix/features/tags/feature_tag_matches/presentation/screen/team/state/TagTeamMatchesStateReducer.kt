/*
 * Turns screen events into new TagTeamMatchesScreenState values, each a copy of the input. Most
 * transitions end in rebuildRenderItems, which passes the updated state to TeamTagMatchesUIMapper
 * so renderItems reflects the changed flags, seasons and favorites. A reload empties loadedSeasons
 * and sets the page to 1, and each later onMatchesLoaded appends one page of seasons.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TeamTagMatchesUIMapper

class TagTeamMatchesStateReducer(
    private val tagMatchesUIMapper: TeamTagMatchesUIMapper,
) {

    /**
     * Clearing loadedSeasons makes the next onMatchesLoaded start the list afresh instead of
     * appending to old pages.
     */
    fun startReloading(state: TagTeamMatchesScreenState): TagTeamMatchesScreenState =
        rebuildRenderItems(
            state.copy(
                currentPage = 1,
                reloading = true,
                error = false,
                loadingMoreError = false,
                loadedSeasons = emptyList(),
            )
        )

    /**
     * The page advances before any data arrives, for example from 2 to 3, and hasMoreMatches is
     * cleared while the request runs.
     */
    fun nextPage(state: TagTeamMatchesScreenState): TagTeamMatchesScreenState =
        rebuildRenderItems(
            state.copy(
                currentPage = state.currentPage + 1,
                loadingMore = true,
                loadingMoreError = false,
                hasMoreMatches = false,
            )
        )

    /**
     * Steps the page back by one, for example from 3 to 2, stops the loading-more flag and sets
     * loadingMoreError.
     */
    fun previousPage(state: TagTeamMatchesScreenState): TagTeamMatchesScreenState =
        rebuildRenderItems(
            state.copy(
                currentPage = state.currentPage - 1,
                loadingMore = false,
                loadingMoreError = true,
            )
        )

    /**
     * Despite its name, this ends a reload by setting the full-screen error flag.
     */
    fun showLoadingMore(state: TagTeamMatchesScreenState): TagTeamMatchesScreenState =
        rebuildRenderItems(
            state.copy(
                reloading = false,
                error = true,
            )
        )

    /**
     * Seasons are concatenated: with 2 loaded and 3 received, loadedSeasons holds 5.
     */
    fun onMatchesLoaded(
        state: TagTeamMatchesScreenState,
        data: TagMatchesData,
    ): TagTeamMatchesScreenState =
        rebuildRenderItems(
            state.copy(
                reloading = false,
                loadingMore = false,
                hasMoreMatches = data.hasMore,
                loadedSeasons = state.loadedSeasons + data.seasons,
            )
        )

    /**
     * Replaces the whole set with the ids in the list, so duplicate ids collapse to one entry.
     */
    fun updateFavoriteMatches(
        state: TagTeamMatchesScreenState,
        favoriteMatches: List<FavoriteMatchData>,
    ): TagTeamMatchesScreenState =
        state.copy(
            favoriteMatchesIds = favoriteMatches.map { it.matchId }.toSet(),
        )

    /**
     * Adding an id already in the set leaves the set unchanged, but renderItems is still rebuilt.
     */
    fun addFavoriteMatch(
        state: TagTeamMatchesScreenState,
        matchId: String,
    ): TagTeamMatchesScreenState =
        rebuildRenderItems(
            state.copy(
                favoriteMatchesIds = state.favoriteMatchesIds + matchId,
            )
        )

    fun removeFavoriteMatch(
        state: TagTeamMatchesScreenState,
        matchId: String,
    ): TagTeamMatchesScreenState =
        rebuildRenderItems(
            state.copy(
                favoriteMatchesIds = state.favoriteMatchesIds - matchId,
            )
        )

    fun updateAdsHeaderBanner(
        state: TagTeamMatchesScreenState,
        model: AdsHeader?,
    ): TagTeamMatchesScreenState =
        state.copy(adsHeaderBannerModel = model)

    fun updateShareLink(
        state: TagTeamMatchesScreenState,
        shareLink: String,
    ): TagTeamMatchesScreenState =
        state.copy(shareLink = shareLink)

    /**
     * Every other transition that changes shown data goes through this method.
     */
    fun rebuildRenderItems(state: TagTeamMatchesScreenState): TagTeamMatchesScreenState =
        state.copy(renderItems = tagMatchesUIMapper.buildItems(state))

}
