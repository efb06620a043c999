/*
 * Builds MatchViewModel for the AndroidX ViewModel framework from javax.inject Providers that are
 * only resolved when create runs. The match id is read from the default-arguments Bundle in
 * CreationExtras. All other dependencies are passed straight through to the ViewModel constructor
 * by name. Any other requested ViewModel class is rejected before anything is resolved.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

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
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.ads.domain.GetRewardedAdUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_home.domain.MatchHomeFetcher
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeStateReducer
import javax.inject.Provider

/**
 * Each Provider feeds the MatchViewModel parameter of the same name, except
 * getCurrentUserInfoInteractor, which feeds currentUserInfoInteractor. Several names differ from
 * the types they carry (getBannerAdInteractor supplies GetInterstitialAdUseCase), so match by type
 * when rewiring.
 */
class MatchViewModelFactory(
    private val appNavigator: Provider<NavigationApi>,
    private val screenStateReducer: Provider<MatchHomeStateReducer>,
    private val getMatchHomeTabDataInteractor: Provider<MatchHomeFetcher>,
    private val eventMediator: Provider<EventMediator>,
    private val getBannerAdInteractor: Provider<GetInterstitialAdUseCase>,
    private val getBettingOddsAdInteractor: Provider<GetRewardedAdUseCase>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val addReactionsToContentInteractor: Provider<VoteUseCase>,
    private val temporaryBanUserInteractor: Provider<ReportUseCase>,
    private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
    private val deleteUserPostInteractor: Provider<ContentUseCase>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
    private val authorizedStatusInteractor: Provider<AuthNotificationRepository>
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T is sound only because the require check below guarantees that T is
     * MatchViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // require throws IllegalArgumentException for any other class, so using this factory for a
        // different ViewModel fails at creation instead of returning a mistyped object.
        require(modelClass == MatchViewModel::class.java)

        // If extras carry no default-args Bundle, or the Bundle has no "arg_match_id" string,
        // matchId falls back to an empty string rather than failing.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id") ?: ""

        // Every Provider.get() runs inside create, so each new MatchViewModel receives whatever
        // instances the Providers return at that moment.
        return MatchViewModel(
            matchId = matchId,
            screenStateReducer = screenStateReducer.get(),
            appNavigator = appNavigator.get(),
            getMatchHomeTabDataInteractor = getMatchHomeTabDataInteractor.get(),
            eventMediator = eventMediator.get(),
            getBannerAdInteractor = getBannerAdInteractor.get(),
            getBettingOddsAdInteractor = getBettingOddsAdInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            currentUserInfoInteractor = getCurrentUserInfoInteractor.get()
        ) as T
    }
}
