/*
 * Drives the club feed header as an Orbit container that holds ClubFeedHeaderState and has no
 * side-effect type. Creating the container starts a teaser load and a subscription to the feed
 * refresh event. Each public action runs as an intent that navigates, forwards to
 * analyticsTracker, or loads match votes for tagId and turns the result into state through
 * stateReducer and the closure classes.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase
import com.valvorix.common.common_bl.matches.domain.MatchVotesLoader
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState2
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ClubFeedHeaderViewModel(
    internal val tagId: String,
    internal val navigator: NavigationApi,
    internal val stateReducer: ClubFeedHeaderState2,
    internal val getTeamShortTeaserMatchesInteractor: MatchVotesLoader,
    internal val analyticsTracker: ClubFeedInteractor,
    internal val getTeaserAdInteractor: GetAdsConsentUseCase,
    internal val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<ClubFeedHeaderState, Nothing> {

    /**
     * onCreate runs once, when the container is created, so the first load and the event
     * subscription are not repeated for later screen shows.
     */
    override val container = container<ClubFeedHeaderState, Nothing>(
        initialState = ClubFeedHeaderState(),
        onCreate = {
            loadTeaser()
            subscribeToFeedRefreshEvent()
        },
    )

    /**
     * The staleness check lives in reloadIfDataNotActual, so showing the screen again soon after a
     * load starts no request.
     */
    fun onScreenShown() = intent {
        reloadIfDataNotActual()
    }

    fun openMatch(id: String) = intent {
        // analyticsTracker gets the match id before navigation starts.
        analyticsTracker.onRefresh(id)
        navigator.showMatchScreen(id, null)
    }

    fun openMatchCenter() = intent {
        navigator.showMatchCenter(null)
    }

    /**
     * ClubFeedHeaderViewModelLoadTeaserClosure1x2 handles success and
     * ClubFeedHeaderViewModelLoadTeaserClosure1x3 handles failure; both receive this intent's
     * syntax so they can reduce state.
     */
    fun loadTeaser() = intent {
        reduce { stateReducer.withLoading() }

        (getTeamShortTeaserMatchesInteractor
            .loadMatchVotes(tagId) as OperationResult<List<Any>>)
            .onSuccessSuspend(ClubFeedHeaderViewModelLoadTeaserClosure1x2(this@ClubFeedHeaderViewModel, this))
            .onErrorSuspend(ClubFeedHeaderViewModelLoadTeaserClosure1x3(this, this@ClubFeedHeaderViewModel))
    }

    internal fun reloadIfDataNotActual() = intent {
        // Despite its name, this holds the current time. For example, with reloadTimeMs 1,000,000
        // and now 1,500,000, the gap of 500,000 is within 600,000, so the intent returns early.
        val lastRefreshTime = System.currentTimeMillis()
        // Skip reloading while the data is younger than ten minutes
        if (lastRefreshTime - state.reloadTimeMs <= 10 * 60 * 1000) return@intent
        // Only a success handler follows, so a failed reload leaves the state as this closure
        // reduced it.
        reduce(ClubFeedHeaderViewModelReloadIfDataNotActualClosure1x1(this@ClubFeedHeaderViewModel))
        (getTeamShortTeaserMatchesInteractor
            .loadMatchVotes(tagId) as OperationResult<List<Any>>)
            .onSuccessSuspend(ClubFeedHeaderViewModelReloadIfDataNotActualClosure1x2(this@ClubFeedHeaderViewModel, this))
    }

    fun onTeaserScroll(forward: Boolean) = intent {
        analyticsTracker.setLoading(forward)
    }

    internal fun subscribeToFeedRefreshEvent() = intent {
        // collect keeps this intent running while the event flow is active and passes each event
        // to RefreshEventCollector.
        eventMediator.observeEvents(CLUB_FEED_REFRESH_EVENT).collect(RefreshEventCollector(this@ClubFeedHeaderViewModel))
    }

    companion object {
        private const val CLUB_FEED_REFRESH_EVENT = "club_app_main_feed_refresh"
    }
}
