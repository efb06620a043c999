/*
 * Builds the team-matches screen view model from the arguments bundle carried in CreationExtras,
 * taking each dependency from its Provider only when create runs. The bundle supplies the tag id,
 * the tag object id and an optional tab mode. Missing strings fall back to empty ones, and an
 * absent or mismatched mode becomes null. Every Provider.get() happens inside create, so
 * dependencies are resolved again for each view model this factory builds.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsReporter
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersStateMapper
import javax.inject.Provider

class TagTeamMatchesViewModelFactory(
    private val getMatchesInteractor: Provider<MatchDetailsLoader>,
    private val getTeamFiltersInteractor: Provider<HeadToHeadLoader>,
    private val analyticsTracker: Provider<TagMatchesAnalyticsReporter>,
    private val stateReducer: Provider<TagTeamMatchesStateReducer>,
    private val getMatchesIntentCreator: Provider<MatchesIntentCreator>,
    private val filterStateReducer: Provider<TeamMatchesFiltersStateMapper>,
    private val getPageShareLinkInteractor: Provider<GetPageShareLinkInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val adsManager: Provider<AdsRepository>,
    private val appNavigator: Provider<NavigationApi>,
    private val getFavoriteMatchesInfoInteractor: Provider<MatchListLoader>,
    private val saveFavoriteMatchesInfoInteractor: Provider<FavoriteMatchToggler>,
    private val removeFavoriteMatchesInfoInteractor: Provider<MatchSubscriptionLoader>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast of the built view model to T is sound only because the require below
     * limits T to TagTeamMatchesViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Asking for any other class throws IllegalArgumentException instead of failing later at
        // the cast.
        require(modelClass == TagTeamMatchesViewModel::class.java)

        // DEFAULT_ARGS_KEY holds the destination's arguments bundle. It can be null when no
        // arguments were passed, so every read below is null-guarded.
        val savedData: Bundle? = extras[DEFAULT_ARGS_KEY]

        // A missing bundle or a missing key both yield an empty id rather than null.
        val tagObjectId = savedData?.getString("arg_tag_object_id") ?: ""

        // The tab mode is stored as its ordinal, together with a "_type" entry holding the enum's class name
        val tabMatchesTimeModeType = TabMatchesTimeMode::class.qualifiedName
        // When the type entry is absent or names another class, the mode stays null rather than
        // misreading an unrelated integer.
        val matchesTabMode = if (savedData != null &&
            savedData.getString("arg_matches_tab_mode" + "_type") == tabMatchesTimeModeType
        ) {
            // getInt returns -1 when the key is absent, and takeIf turns that into null. A stored
            // 1, for example, maps to the enum constant at index 1 in declaration order.
            savedData.getInt("arg_matches_tab_mode", -1).takeIf { it >= 0 }?.let { TabMatchesTimeMode.values()[it] }
        } else {
            null
        }

        // Same fallback as the tag object id, so both ids are always non-null strings.
        val tagId = savedData?.getString("arg_tag_id") ?: ""

        // Each Provider is queried here, so the view model receives fresh instances or shared
        // ones, depending on how the injector binds them.
        return TagTeamMatchesViewModel(
            mode = matchesTabMode,
            tagId = tagId,
            tagObjectId = tagObjectId,
            analyticsTracker = analyticsTracker.get(),
            screenStateReducer = stateReducer.get(),
            getMatchesInteractor = getMatchesInteractor.get(),
            getTeamFiltersInteractor = getTeamFiltersInteractor.get(),
            getMatchesIntentCreator = getMatchesIntentCreator.get(),
            filterStateReducer = filterStateReducer.get(),
            getPageShareLinkInteractor = getPageShareLinkInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            adsManager = adsManager.get(),
            navigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
        ) as T
    }
}
