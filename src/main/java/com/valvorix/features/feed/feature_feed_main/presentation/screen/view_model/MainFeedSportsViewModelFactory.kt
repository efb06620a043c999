/*
 * Builds MainFeedSportsViewModel for ViewModelProvider, taking its sport identifier from the
 * creation arguments and its collaborators from injected providers. The class holds only Provider
 * wrappers, and each one is resolved by get() inside create, so nothing is obtained until a
 * ViewModel is actually requested. ViewModelProvider keeps the created instance in its
 * ViewModelStore and calls create only when no instance exists for the requested key. These
 * lookups therefore happen once per store entry, not on every screen recreation. The only input
 * read from outside the dependency graph is the arguments Bundle.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchesLoader
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedStateReducer
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.FeedAnalyticsInteractor
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.SportMainFeedInteractor
import javax.inject.Provider

/**
 * The constructor parameters are in a different order from the ViewModel call in create, which
 * uses named arguments. Adding a dependency means adding a Provider field here and a matching
 * named argument there, and each field is paired with its argument by name, not by position.
 */
class MainFeedSportsViewModelFactory(
    private val mainFeedInteractor: Provider<SportMainFeedInteractor>,
    private val getBestPostsInteractor: Provider<BestPostsUseCase>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val userDataLocalSource: Provider<UserDataSource>,
    private val mainFeedStateReducer: Provider<MainFeedStateReducer>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val mainFeedAnalyticsInteractor: Provider<FeedAnalyticsInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val appNavigator: Provider<NavigationApi>,
    private val eventMediator: Provider<EventMediator>,
    private val checkShouldRateUsBannerShowInteractor: Provider<RateUsPromptPolicy>,
    private val setRateUsReuestedInteractor: Provider<RateUsSessionState>,
    private val setRateUsBannerClosedInteractor: Provider<RateUsStatusProvider>,
    private val rateUsAnalyticsTracker: Provider<RateUsAnalyticsTracker>,
    private val getTeaserAdInteractor: Provider<GetAdsConsentUseCase>,
    private val getPopularShortTeaserMatchesInteractor: Provider<FavoriteMatchesLoader>,
    private val getBookmakersWidgetAdInteractor: Provider<GetNativeAdUseCase>,
    private val addReactionsToContentInteractor: Provider<VoteUseCase>,
    private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
    private val temporaryBanUserInteractor: Provider<ReportUseCase>,
    private val deleteUserPostInteractor: Provider<ContentUseCase>,
    private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
    private val authorizedStatusInteractor: Provider<AuthNotificationRepository>,
) : ViewModelProvider.Factory {
    // This is the two-argument overload that ViewModelProvider calls with creation extras. It
    // builds a new ViewModel on every call and leaves caching to the caller.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails fast with IllegalArgumentException, so this factory can serve only
        // MainFeedSportsViewModel. This check is also what makes the cast to T at the end hold,
        // because generic erasure means that cast is not checked at runtime.
        require(modelClass == MainFeedSportsViewModel::class.java) { "Failed requirement." }
        // Under DEFAULT_ARGS_KEY the extras carry the owner's default arguments, such as a
        // fragment's arguments Bundle. The lookup yields null when the owner supplied none.
        val args: Bundle? = extras[DEFAULT_ARGS_KEY]
        // sportId stays nullable all the way through: no Bundle, or a Bundle without a String
        // under "arg_sport_type", both give null. A Bundle holding "arg_sport_type" = "3" gives
        // "3". Named arguments are evaluated in the order written here, so the providers' get()
        // calls run in this order, one per call.
        return MainFeedSportsViewModel(
            sportId = args?.getString("arg_sport_type"),
            mainFeedInteractor = mainFeedInteractor.get(),
            mainFeedStateReducer = mainFeedStateReducer.get(),
            commentAddedNotificationInteractor = commentAddedNotificationInteractor.get(),
            getBestPostsInteractor = getBestPostsInteractor.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            analyticsInteractor = mainFeedAnalyticsInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            appNavigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            userDataLocalSource = userDataLocalSource.get(),
            checkShouldRateUsBannerShowInteractor = checkShouldRateUsBannerShowInteractor.get(),
            setRateUsBannerClosedInteractor = setRateUsBannerClosedInteractor.get(),
            setRateUsReuestedInteractor = setRateUsReuestedInteractor.get(),
            rateUsAnalyticsTracker = rateUsAnalyticsTracker.get(),
            getTeaserAdInteractor = getTeaserAdInteractor.get(),
            getPopularShortTeaserMatchesInteractor = getPopularShortTeaserMatchesInteractor.get(),
            getBookmakersWidgetAdInteractor = getBookmakersWidgetAdInteractor.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
        ) as T
    }
}
