/*
 * Runs the club news feed screen with Orbit MVI. The container starts from an empty screen state
 * and, on creation, starts the tab-reselection listener and then the first load. Loading and news
 * clicks go through small closure transformers, which reach back into this view model's
 * dependencies. A page request reads its size and number from the current state and passes its
 * result to success and error closures. The other intents send user actions to navigation, the ad
 * analytics interactor and the screen counter.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.news.domain.NewsPageLoader
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The constructor properties are internal so the closure classes in this package can use them; for
 * example, the load closures call stateReducer.
 */
class ClubFeedNewsViewModel(
    internal val navigator: NavigationApi,
    internal val stateReducer: ClubFeedNewsStateReducer,
    internal val getFootballNewsInteractor: NewsPageLoader,
    internal val analyticsTracker: ClubFeedInteractor,
    internal val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    internal val adsManager: AdsRepository,
    internal val eventMediator: EventMediator,
    internal val screensCounter: ScreensCounter,
) : ContainerHost<ClubFeedNewsScreenState, ClubFeedNewsState>, ViewModel() {

    override val container: Container<ClubFeedNewsScreenState, ClubFeedNewsState> =
        container(
            initialState = ClubFeedNewsScreenState(),
            onCreate = {
                // Start listening for tab reselection, then load the first page
                subscribeOnBottomTabReselected()
                loadData()
            }
        )

    /**
     * refresh defaults to false, which is the value the onCreate call uses. The refresh flag and
     * this view model are handed to the transformer that does the work.
     */
    fun loadData(refresh: Boolean = false) =
        intent(transformer = ClubFeedNewsViewModelLoadDataClosure(refresh, this))

    /**
     * The page size and number are read from state when this intent runs, not when it is launched.
     * Both result handlers get the view model and this intent's context.
     */
    internal fun loadNews() = intent {
        getFootballNewsInteractor.loadNewsPage(
            pageSize = state.pageSize,
            pageNumber = state.pageNumber
        )
            .onSuccessSuspend(ClubFeedNewsViewModelLoadNewsClosure1x1(this@ClubFeedNewsViewModel, this))
            .onErrorSuspend(ClubFeedNewsViewModelLoadNewsClosure1x2(this, this@ClubFeedNewsViewModel))
    }

    fun loadMoreData() = intent {
        // The reduce finishes before loadNews launches its own intent, so the page request sees
        // the updated state.
        reduce(ClubFeedNewsViewModelLoadMoreDataClosure1x1(this@ClubFeedNewsViewModel))
        loadNews()
    }

    internal fun subscribeOnBottomTabReselected() = intent {
        // collect suspends for as long as the event flow is active. Running it in a separate
        // intent keeps it from holding up the loadData call that onCreate makes right after it.
        eventMediator.observeEvents("bottom_tab_reselected")
            .collect(SubscribeOnBottomTabReselectedCollector(this))
    }

    fun adClick(adUnitId: String) = intent {
        analyticsTracker.onLoadStarted(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.onLoadSucceeded(adUnitId)
    }

    fun onCommentsClick(id: String) = intent {
        navigator.showBlogPostScreen(id)
    }

    fun onLoadMoreRetryClick(id: String) = intent {
        loadMoreData()
    }

    /**
     * The transformer gets the link, this view model and the news id.
     */
    fun onNewsClick(newsId: String, link: String) =
        intent(transformer = ClubFeedNewsViewModelOnNewsClickClosure(link, this, newsId))

    /**
     * true is passed to the counter on every call.
     */
    fun screenShown() = intent {
        screensCounter.screenShown(true)
    }

}
