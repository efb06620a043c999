/*
 * Creates ClubFeedPostsViewModel for an androidx ViewModelProvider. Every dependency arrives as a
 * javax.inject Provider and is resolved with get() only inside create, so nothing is obtained
 * until the provider asks for a new view model. The tag id is read from the default arguments
 * Bundle carried in CreationExtras. It is passed to the constructor along with the resolved
 * dependencies.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsStateReducer
import javax.inject.Provider

/**
 * Each Provider is passed to the view model under the named argument of the same name, except
 * appNavigator, which becomes navigator. Because the arguments are named, the order here need not
 * match the constructor's order.
 */
class ClubFeedPostsViewModelFactory(
    private val stateReducer: Provider<ClubFeedPostsStateReducer>,
    private val getTagPostsInteractor: Provider<GetTagPostsInteractor>,
    private val getTagPopularPostsInteractor: Provider<GetTagPopularPostsInteractor>,
    private val appNavigator: Provider<NavigationApi>,
    private val analyticsTracker: Provider<ClubFeedInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val adsManager: Provider<AdsRepository>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val addReactionsToContentInteractor: Provider<VoteUseCase>,
    private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
    private val temporaryBanUserInteractor: Provider<ReportUseCase>,
    private val deleteUserPostInteractor: Provider<ContentUseCase>,
    private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
    private val authorizedStatusInteractor: Provider<AuthNotificationRepository>,
) : ViewModelProvider.Factory {
    /**
     * ViewModelProvider calls this when it has no stored instance for the requested key. The
     * extras carry the default arguments Bundle supplied by the owner.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other modelClass fails here with IllegalArgumentException, so the unchecked cast to
        // T below is only reached for ClubFeedPostsViewModel.
        require(modelClass == ClubFeedPostsViewModel::class.java)
        // A missing Bundle, a missing key or a null value all fall back to an empty string. For
        // example, a Bundle holding arg_tag_id = "42" gives tagId "42".
        val tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id") ?: ""
        // Each Provider's get() is called once per create call, in the order the arguments are
        // written.
        return ClubFeedPostsViewModel(
            tagId = tagId,
            stateReducer = stateReducer.get(),
            navigator = appNavigator.get(),
            getTagPostsInteractor = getTagPostsInteractor.get(),
            getTagPopularPostsInteractor = getTagPopularPostsInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            complaintsInteractor = complaintsInteractor.get(),
            adsManager = adsManager.get(),
            screensCounter = screensCounter.get(),
            eventMediator = eventMediator.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
        ) as T
    }
}
