/*
 * Turns each paging, error, favorite and ads event into a copied ClubMatchesScreenState, and most
 * of these transitions then go through refreshRenderItems so the mapper rebuilds renderItems from
 * the new state. setShareLink, setFavoriteMatches and setAdsHeaderBannerModel do not rebuild it,
 * so a caller needs refreshRenderItems afterwards for the list to reflect those values.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.core.core_network.models.TagMatchesSeason
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesMapper

class ClubMatchesStateUpdater(
    private val tagMatchesUIMapper: ClubMatchesMapper,
) {
    fun startReloading(state: ClubMatchesScreenState): ClubMatchesScreenState {
        // Restarts paging at page 1 and drops seasons from earlier pages, because
        // applyLoadedMatches appends to loadedSeasons rather than replacing it.
        return refreshRenderItems(
            state.copy(
                currentPage = 1,
                reloading = true,
                error = false,
                loadingMoreError = false,
                loadedSeasons = emptyList(),
            )
        )
    }

    /**
     * Appends only the TagMatchesSeason entries from the response to the seasons already held;
     * hasMoreMatches is taken straight from the response.
     */
    fun applyLoadedMatches(
        state: ClubMatchesScreenState,
        matchesData: TagMatchesData,
    ): ClubMatchesScreenState =
        refreshRenderItems(
            state.copy(
                reloading = false,
                loadingMore = false,
                hasMoreMatches = matchesData.hasMore,
                loadedSeasons = state.loadedSeasons + matchesData.seasons.filterIsInstance<TagMatchesSeason>(),
            )
        )


    fun showError(state: ClubMatchesScreenState): ClubMatchesScreenState =
        refreshRenderItems(state.copy(reloading = false, error = true))

    /**
     * Advances the page before the request; hasMoreMatches becomes false and turns true again only
     * when a response sets it.
     */
    fun startLoadingNextPage(state: ClubMatchesScreenState): ClubMatchesScreenState =
        refreshRenderItems(
            state.copy(
                currentPage = state.currentPage + 1,
                loadingMore = true,
                loadingMoreError = false,
                hasMoreMatches = false,
            )
        )

    /**
     * Undoes the page step of startLoadingNextPage: loading from page 2 moves to 3, and an error
     * brings it back to 2, so the next startLoadingNextPage asks for 3 again.
     */
    fun showLoadingMoreError(state: ClubMatchesScreenState): ClubMatchesScreenState =
        refreshRenderItems(
            state.copy(
                currentPage = state.currentPage - 1,
                loadingMore = false,
                loadingMoreError = true,
            )
        )

    fun setShareLink(
        state: ClubMatchesScreenState,
        shareLink: String,
    ): ClubMatchesScreenState =
        state.copy(shareLink = shareLink)

    fun refreshRenderItems(state: ClubMatchesScreenState): ClubMatchesScreenState =
        state.copy(renderItems = tagMatchesUIMapper.buildItems(state))

    /**
     * Set plus and minus make adding an id already present, or removing one that is absent, leave
     * the set unchanged.
     */
    fun addFavoriteMatch(
        state: ClubMatchesScreenState,
        matchId: String,
    ): ClubMatchesScreenState =
        refreshRenderItems(state.copy(favoriteMatchesIds = state.favoriteMatchesIds + matchId))

    fun removeFavoriteMatch(
        state: ClubMatchesScreenState,
        matchId: String,
    ): ClubMatchesScreenState =
        refreshRenderItems(state.copy(favoriteMatchesIds = state.favoriteMatchesIds - matchId))

    fun setFavoriteMatches(
        state: ClubMatchesScreenState,
        favoriteMatchDataModels: List<FavoriteMatchData>,
    ): ClubMatchesScreenState =
        state.copy(favoriteMatchesIds = favoriteMatchDataModels.map { it.matchId }.toSet())

    fun setAdsHeaderBannerModel(
        state: ClubMatchesScreenState,
        adsHeader: AdsHeader?,
    ): ClubMatchesScreenState =
        state.copy(adsHeaderBannerModel = adsHeader)
}
