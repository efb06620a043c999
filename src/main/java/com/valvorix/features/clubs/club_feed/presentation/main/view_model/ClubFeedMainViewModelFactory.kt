/*
 * Builds the club feed's main view model for the androidx lifecycle ViewModelProvider, supplying
 * its dependencies and the tag it should show. Each dependency arrives as a javax.inject Provider
 * and is resolved only inside create, so nothing is obtained until the view model is actually
 * requested. The tag id comes from the default arguments Bundle that the lifecycle library places
 * in CreationExtras. The factory serves only one view model class and rejects any other.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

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
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase
import com.valvorix.common.common_bl.main_feed.domain.MainFeedUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainStateReducer
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider
import javax.inject.Provider

/**
 * Holds twenty Providers rather than instances, so whatever the injection graph binds for each
 * type decides its scope and lifetime; the suppression covers the long constructor this needs.
 */
@Suppress("LongParameterList")
internal class ClubFeedMainViewModelFactory(
    private val stateReducer: Provider<ClubFeedMainStateReducer>,
    private val getTagMainFeedInteractor: Provider<MainFeedUseCase>,
    private val analyticsTracker: Provider<ClubFeedInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val getBookmakersWidgetAdInteractor: Provider<GetNativeAdUseCase>,
    private val appNavigator: Provider<NavigationApi>,
    private val eventMediator: Provider<EventMediator>,
    private val adsManager: Provider<AdsRepository>,
    private val screensCounter: Provider<ScreensCounter>,
    private val checkShouldRateUsBannerShowInteractor: Provider<RateUsPromptPolicy>,
    private val setRateUsReuestedInteractor: Provider<RateUsSessionState>,
    private val setRateUsBannerClosedInteractor: Provider<RateUsStatusProvider>,
    private val rateUsAnalyticsTracker: Provider<RateUsAnalyticsTracker>,
    private val addReactionsToContentInteractor: Provider<VoteUseCase>,
    private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
    private val temporaryBanUserInteractor: Provider<ReportUseCase>,
    private val deleteUserPostInteractor: Provider<ContentUseCase>,
    private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
    private val authorizedStatusInteractor: Provider<AuthNotificationRepository>,
) : ViewModelProvider.Factory {
    // ViewModelProvider calls this only when it has no stored instance for the key, so one view
    // model and one set of resolved dependencies serve the screen until its store is cleared. The
    // extras overload gives direct access to the arguments Bundle.
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // Any other class fails with IllegalArgumentException. Because of this check, T can only
        // be ClubFeedMainViewModel, which keeps the unchecked cast at the end sound.
        require(modelClass == ClubFeedMainViewModel::class.java)
        // If extras has no default-args Bundle, or that Bundle lacks the arg_tag_id key, the safe
        // call and orEmpty turn the missing value into an empty string rather than null. For
        // example, a screen opened with no arguments still builds a view model instead of failing
        // here.
        val tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id").orEmpty()
        // Every Provider's get() runs at this point, so each creation pulls all twenty
        // dependencies at once. Most of them are passed under the same parameter name as the
        // factory's field.
        return ClubFeedMainViewModel(
            tagId = tagId,
            stateReducer = stateReducer.get(),
            navigator = appNavigator.get(),
            getTagMainFeedInteractor = getTagMainFeedInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            complaintsInteractor = complaintsInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getBookmakersWidgetAdInteractor = getBookmakersWidgetAdInteractor.get(),
            adsManager = adsManager.get(),
            eventMediator = eventMediator.get(),
            screensCounter = screensCounter.get(),
            checkShouldRateUsBannerShowInteractor = checkShouldRateUsBannerShowInteractor.get(),
            setRateUsBannerClosedInteractor = setRateUsBannerClosedInteractor.get(),
            setRateUsReuestedInteractor = setRateUsReuestedInteractor.get(),
            rateUsAnalyticsTracker = rateUsAnalyticsTracker.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
        ) as T
    }
}
