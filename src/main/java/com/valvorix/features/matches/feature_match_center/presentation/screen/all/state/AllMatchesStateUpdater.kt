/*
 * Computes each new AllMatchesScreenState from the current one and an event, keeping no state of
 * its own. Most methods copy the changed fields and then pass that already-updated copy to
 * AllMatchCenterUIMapper, so renderItems are built from the new values. Changes to the selected
 * date or the favorites also rebuild the strip through HorizontalCalendarMapper in
 * updateScrollToLiveMatch.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.state

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.HorizontalCalendarMapper
import com.valvorix.features.matches.feature_match_center.presentation.models.RenderItems
import kotlin.math.max

/**
 * Holds only the two mappers. No method changes its argument, so the caller must keep the returned
 * state.
 */
class AllMatchesStateUpdater(
    private val allMatchCenterUIMapper: AllMatchCenterUIMapper,
    private val horizontalCalendarMapper: HorizontalCalendarMapper
) {
    /**
     * Rebuilds the strip items from selectedDate and the favorites' timeMs values, then scrolls to
     * the selected item. With the selected item at index 5, the first visible index is 4. At index
     * 0, or with none selected (indexOfFirst gives -1), max clamps it to 0.
     */
    fun updateScrollToLiveMatch(currentState: AllMatchesScreenState): AllMatchesScreenState {
        val calendarItems = horizontalCalendarMapper.map(
            time = currentState.horizontalCalendarState.selectedDate,
            favoriteMatchesDates = currentState.favoriteMatchesInfo.map { it.timeMs }
        )
        return currentState.copy(
            horizontalCalendarState = currentState.horizontalCalendarState.copy(
                initialScrollState = currentState.horizontalCalendarState.initialScrollState.copy(
                    // keep one item visible before the selected day
                    initialFirstVisibleItemIndex = max(0, calendarItems.indexOfFirst { it.selected } - 1)
                ),
                items = calendarItems
            )
        )
    }

    /**
     * Stores the collapse fraction as given, without clamping, and leaves renderItems untouched.
     */
    fun setCollapsingState(
        currentState: AllMatchesScreenState,
        collapsingState: Float
    ) = currentState.copy(
        horizontalCalendarState = currentState.horizontalCalendarState.copy(
            collapsingState = collapsingState
        )
    )

    /**
     * Appends without checking for an existing matchId, so a repeated add leaves two entries. The
     * strip is rebuilt before mapping, so renderItems see the new calendar state.
     */
    fun addFavoriteMatch(
        currentState: AllMatchesScreenState,
        favoriteMatchData: FavoriteMatchData
    ) = updateScrollToLiveMatch(
        currentState.copy(
            favoriteMatchesInfo = currentState.favoriteMatchesInfo + favoriteMatchData
        )
    ).let { updated ->
        updated.copy(
            renderItems = RenderItems(allMatchCenterUIMapper.map(updated))
        )
    }

    /**
     * Drops every entry with this matchId. An unknown id leaves the list as it was but still
     * rebuilds the strip and renderItems.
     */
    fun removeFavoriteMatch(
        currentState: AllMatchesScreenState,
        matchId: String
    ) = updateScrollToLiveMatch(
        currentState.copy(
            favoriteMatchesInfo = currentState.favoriteMatchesInfo.filter { it.matchId != matchId }
        )
    ).let { updated ->
        updated.copy(
            renderItems = RenderItems(allMatchCenterUIMapper.map(updated))
        )
    }

    /**
     * Replaces the favorites and rebuilds the strip, but keeps the old renderItems until a later
     * remapping call.
     */
    fun setFavoriteMatchesInfo(
        currentState: AllMatchesScreenState,
        favoriteMatchesInfo: List<FavoriteMatchData>
    ) = updateScrollToLiveMatch(
        currentState.copy(
            favoriteMatchesInfo = favoriteMatchesInfo
        )
    )

    /**
     * Null clears the banner, and the remap runs in either case; setAdsHeaderBannerModel and
     * setAdTeaserModel follow the same shape.
     */
    fun setAdsBannerModel(
        currentState: AllMatchesScreenState,
        adsBannerModel: AdsBannerModel?
    ) = currentState.copy(
        adsBannerModel = adsBannerModel
    ).let { updated ->
        updated.copy(
            renderItems = RenderItems(allMatchCenterUIMapper.map(updated))
        )
    }

    fun setAdsHeaderBannerModel(
        currentState: AllMatchesScreenState,
        adsHeaderBannerModel: AdsHeader?
    ) = currentState.copy(
        adsHeaderBannerModel = adsHeaderBannerModel
    ).let { updated ->
        updated.copy(
            renderItems = RenderItems(allMatchCenterUIMapper.map(updated))
        )
    }

    /**
     * Keeps only the matchIds, so duplicate entries collapse to one. Unlike addSavedToCalendar, it
     * does not remap renderItems.
     */
    fun setMatchesSavedToCalendar(
        currentState: AllMatchesScreenState,
        matchesSavedToCalendarIds: List<CalendarMatchData>
    ) = currentState.copy(
        matchesSavedToCalendarIds = matchesSavedToCalendarIds.map { it.matchId }.toSet()
    )

    /**
     * An id already in the set leaves it unchanged, though renderItems are still rebuilt.
     */
    fun addSavedToCalendar(
        currentState: AllMatchesScreenState,
        matchId: String
    ) = currentState.copy(
        matchesSavedToCalendarIds = currentState.matchesSavedToCalendarIds + matchId
    ).let { updated ->
        updated.copy(renderItems = RenderItems(allMatchCenterUIMapper.map(updated)))
    }

    /**
     * Keeps tournamentsMatches and the id sets from the last success. Only the flags and the live
     * count reset before remapping.
     */
    fun setError(
        currentState: AllMatchesScreenState
    ) = currentState.copy(
        loading = false,
        error = true,
        liveMatchesCount = 0
    ).let { updated ->
        updated.copy(
            renderItems = RenderItems(allMatchCenterUIMapper.map(updated))
        )
    }

    /**
     * Sets selectedDate without rebuilding the strip items or renderItems, so the strip keeps its
     * old selected flag until setSelectedDate or a favorites update runs.
     */
    fun startLoadingForDate(
        currentState: AllMatchesScreenState,
        selectedDate: Long
    ) = currentState.copy(
        horizontalCalendarState = currentState.horizontalCalendarState.copy(
            selectedDate = selectedDate
        ),
        loading = true,
        error = false,
        reloadTimeMs = System.currentTimeMillis()
    )

    fun applyMatchCenterResponse(
        currentState: AllMatchesScreenState,
        matchCenterData: MatchCenterData
    ): AllMatchesScreenState {
        // A missing live count in the response becomes 0.
        val liveMatchesCount = matchCenterData.liveMatchesCount ?: 0
        val tournamentsMatches = matchCenterData.tournamentsWithMatches
        val allMatches = tournamentsMatches.flatMap { it.matches }

        // subscribedMatchesIds is replaced, not merged: ids added through addSubscribedMatch are
        // dropped unless the response marks them isUserSubscribed. Mapping runs after this copy,
        // so it sees the new tournaments.
        return currentState.copy(
            loading = false,
            error = false,
            liveMatchesCount = liveMatchesCount,
            tournamentsMatches = tournamentsMatches,
            subscribedMatchesIds = allMatches.filter { it.isUserSubscribed }.map { it.id }.toSet()
        ).let { updated ->
            updated.copy(
                renderItems = RenderItems(allMatchCenterUIMapper.map(updated))
            )
        }
    }

    /**
     * Unlike startLoadingForDate, this also rebuilds the strip, so its selected flag and scroll
     * follow the new date.
     */
    fun setSelectedDate(
        currentState: AllMatchesScreenState,
        date: Long
    ): AllMatchesScreenState = currentState.copy(
        horizontalCalendarState = currentState.horizontalCalendarState.copy(
            selectedDate = date
        )
    ).let { updateScrollToLiveMatch(it) }

    fun addSubscribedMatch(
        currentState: AllMatchesScreenState,
        matchId: String
    ) = currentState.copy(
        subscribedMatchesIds = currentState.subscribedMatchesIds + matchId
    ).let { updated ->
        updated.copy(
            renderItems = RenderItems(allMatchCenterUIMapper.map(updated))
        )
    }

    /**
     * Removing an id that is not in the set changes nothing but still remaps.
     */
    fun removeSubscribedMatch(
        currentState: AllMatchesScreenState,
        matchId: String
    ) = currentState.copy(
        subscribedMatchesIds = currentState.subscribedMatchesIds - matchId
    ).let { updated ->
        updated.copy(
            renderItems = RenderItems(allMatchCenterUIMapper.map(updated))
        )
    }

    fun setAdTeaserModel(
        currentState: AllMatchesScreenState,
        adTeaserModel: AdTeaserModel?
    ) = currentState.copy(
        adTeaserModel = adTeaserModel
    ).let { updated ->
        updated.copy(
            renderItems = RenderItems(allMatchCenterUIMapper.map(updated))
        )
    }

    /**
     * Selects today and, as setSelectedDate does, rebuilds the calendar strip and its scroll around
     * it, so the strip marks the day that the reload loads.
     */
    fun setSelectedDateToNow(currentState: AllMatchesScreenState) = currentState.copy(
        horizontalCalendarState = currentState.horizontalCalendarState.copy(
            selectedDate = System.currentTimeMillis()
        )
    ).let { updateScrollToLiveMatch(it) }
}
