/*
 * Builds each next LiveMatchesScreenState from the current one by returning a copy and never
 * changing the original. Most methods first copy the changed fields, then pass that new state to
 * matchCenterMapper and store its output as renderItems, so the list follows the updated fields.
 * setLoading, setFavoriteMatches and setCalendarMatches copy fields only and leave renderItems as
 * it was. Nothing is kept here, so the caller must feed each result back in as the next state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.state

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.features.matches.feature_match_center.presentation.mapper.LiveMatchMapper
import com.valvorix.features.matches.feature_match_center.presentation.models.RenderItems

class LiveMatchesStateUpdater(
    private val matchCenterMapper: LiveMatchMapper
) {
    /**
     * Clears loading and sets error but keeps tournamentsMatches and the id sets, so the mapper
     * sees the last loaded data together with the error flag.
     */
    fun onError(error: Throwable, state: LiveMatchesScreenState): LiveMatchesScreenState {
        val newState = state.copy(
            loading = false,
            error = true
        )
        return newState.copy(renderItems = RenderItems(items = matchCenterMapper.map(newState)))
    }

    /**
     * Marks a new load and stamps reloadTimeMs with the current wall-clock time in milliseconds;
     * error is reset so a retry no longer shows as failed.
     */
    fun setLoading(state: LiveMatchesScreenState): LiveMatchesScreenState {
        return state.copy(
            loading = true,
            error = false,
            reloadTimeMs = System.currentTimeMillis()
        )
    }

    fun setMatches(
        state: LiveMatchesScreenState,
        data: MatchCenterData
    ): LiveMatchesScreenState {

        // subscribedMatchesIds is rebuilt from the server flags and replaces ids added or removed
        // locally; e.g. matches m1 (subscribed), m2 and m3 (subscribed) across two tournaments
        // give {m1, m3}.
        val newState = state.copy(
            loading = false,
            error = false,
            tournamentsMatches = data.tournamentsWithMatches,
            subscribedMatchesIds = data.tournamentsWithMatches
                .flatMap { it.matches }
                .filter { it.isUserSubscribed }
                .map { it.id }
                .toSet()
        )
        // Mapping newState rather than state is what puts the fresh matches and flags into
        // renderItems.
        return newState.copy(renderItems = RenderItems(items = matchCenterMapper.map(newState)))
    }

    fun addSubscribedMatch(
        state: LiveMatchesScreenState,
        matchId: String
    ): LiveMatchesScreenState {
        // Set addition: adding an id that is already present leaves the set unchanged, but the
        // list is still rebuilt.
        val newState = state.copy(
            subscribedMatchesIds = state.subscribedMatchesIds + matchId
        )
        return newState.copy(renderItems = RenderItems(items = matchCenterMapper.map(newState)))
    }

    fun removeSubscribedMatch(
        state: LiveMatchesScreenState,
        matchId: String
    ): LiveMatchesScreenState {
        // Removing an id that is not in the set leaves the set unchanged, but the list is still
        // rebuilt.
        val newState = state.copy(
            subscribedMatchesIds = state.subscribedMatchesIds - matchId
        )
        return newState.copy(renderItems = RenderItems(items = matchCenterMapper.map(newState)))
    }

    fun setFavoriteMatches(
        state: LiveMatchesScreenState,
        favoriteMatchDataModels: List<FavoriteMatchData>
    ): LiveMatchesScreenState {
        // Duplicate matchId entries collapse, so [a, a, b] gives {a, b}; the new set replaces the
        // previous favorites rather than merging with them.
        return state.copy(
            favoriteMatchesIds = favoriteMatchDataModels.map { it.matchId }.toSet()
        )
    }

    fun setCalendarMatches(
        state: LiveMatchesScreenState,
        matchesSavedToCalendarIds: List<CalendarMatchData>
    ): LiveMatchesScreenState {
        return state.copy(
            matchesSavedToCalendarIds = matchesSavedToCalendarIds.map { it.matchId }.toSet()
        )
    }

    fun addCalendarMatch(
        state: LiveMatchesScreenState,
        matchId: String
    ): LiveMatchesScreenState {
        val newState = state.copy(
            matchesSavedToCalendarIds = state.matchesSavedToCalendarIds + matchId
        )
        return newState.copy(renderItems = RenderItems(items = matchCenterMapper.map(newState)))
    }

    fun addFavoriteMatch(
        state: LiveMatchesScreenState,
        matchId: String
    ): LiveMatchesScreenState {
        val newState = state.copy(
            favoriteMatchesIds = state.favoriteMatchesIds + matchId
        )
        return newState.copy(renderItems = RenderItems(items = matchCenterMapper.map(newState)))
    }

    fun removeFavoriteMatch(
        state: LiveMatchesScreenState,
        matchId: String
    ): LiveMatchesScreenState {
        val newState = state.copy(
            favoriteMatchesIds = state.favoriteMatchesIds - matchId
        )
        return newState.copy(renderItems = RenderItems(items = matchCenterMapper.map(newState)))
    }

    fun updateAdsHeaderBanner(
        state: LiveMatchesScreenState,
        adsHeaderBannerModel: AdsHeader?
    ): LiveMatchesScreenState {
        // Passing null clears the header banner, and the list is then rebuilt from that state.
        val newState = state.copy(adsHeaderBannerModel = adsHeaderBannerModel)
        return newState.copy(renderItems = RenderItems(items = matchCenterMapper.map(newState)))
    }

    fun updateAdsBanner(
        state: LiveMatchesScreenState,
        adsBannerModel: AdsBannerModel?
    ): LiveMatchesScreenState {
        // Passing null clears the banner; the list is rebuilt the same way as for the header.
        val newState = state.copy(adsBannerModel = adsBannerModel)
        return newState.copy(renderItems = RenderItems(items = matchCenterMapper.map(newState)))
    }
}
