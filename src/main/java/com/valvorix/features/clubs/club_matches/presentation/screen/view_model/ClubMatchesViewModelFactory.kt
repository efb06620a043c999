/*
 * Builds the club matches ViewModel from its creation extras. It reads the default-arguments
 * bundle, decodes a stored screen mode into the ViewModel's start mode, and reads two string ids.
 * Each dependency is held as a Provider and fetched only inside create, when the ViewModel is
 * built.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment.ScreenMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesStateMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer2
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesStateUpdater
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateUpdater
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsTracker
import javax.inject.Provider

/**
 * All dependencies are wrapped in Provider, so constructing the factory does not build any of
 * them. Constructor arguments are matched to the ViewModel by parameter name, not by position, so
 * the order here need not match the call in create.
 */
class ClubMatchesViewModelFactory(
    private val getTeamTableInteractor: Provider<TeamTableRepository>,
    private val getTeamSeasonsAndTournamentsInteractor: Provider<TeamFormLoader>,
    private val getTournamentTableInteractor: Provider<TournamentTableRepository>,
    private val getMatchesInteractor: Provider<MatchDetailsLoader>,
    private val getTeamFiltersInteractor: Provider<HeadToHeadLoader>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserIdInteractor: Provider<UserSettingsFetcher>,
    private val analyticsTracker: Provider<TagMatchesAnalyticsTracker>,
    private val stateReducer: Provider<ClubMatchesStateUpdater>,
    private val tableStateReducer: Provider<TableStateUpdater>,
    private val getMatchesIntentCreator: Provider<ClubMatchesStateMapper>,
    private val filterStateReducer: Provider<ClubMatchesFilterReducer2>,
    private val filterStateSynchronizer: Provider<ClubMatchesFilterReducer>,
    private val getPageShareLinkInteractor: Provider<GetPageShareLinkInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val eventMediator: Provider<EventMediator>,
    private val adsManager: Provider<AdsRepository>,
    private val appNavigator: Provider<NavigationApi>,
    private val screensCounter: Provider<ScreensCounter>,
    private val getFavoriteMatchesInfoInteractor: Provider<MatchListLoader>,
    private val saveFavoriteMatchesInfoInteractor: Provider<FavoriteMatchToggler>,
    private val removeFavoriteMatchesInfoInteractor: Provider<MatchSubscriptionLoader>,
) : ViewModelProvider.Factory {
    // The unchecked cast at the end is sound only because the require below has already pinned T
    // to ClubMatchesViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The comparison is exact class equality, so a request for any other class, including a
        // subclass, throws IllegalArgumentException before anything is fetched.
        require(modelClass == ClubMatchesViewModel::class.java)

        // The bundle is absent when no default arguments were passed. In that case the mode falls
        // back to RESULTS and both ids become empty strings.
        val args: Bundle? = extras[DEFAULT_ARGS_KEY]

        // The screen mode is stored as an ordinal, with the enum's class name under "<key>_type".
        val screenModeType: ScreenMode? = if (args != null &&
            args.getString("screen_mode" + "_type") == ScreenMode::class.qualifiedName
        ) {
            // A missing int yields -1, which takeIf turns into null, which gives RESULTS. A stored
            // int must be a valid ordinal, because it indexes ScreenMode.values() directly. For
            // example, if the stored value is the ordinal of TABLE, the result is
            // ScreenMode.TABLE.
            args.getInt("screen_mode", -1).takeIf { it >= 0 }?.let { ScreenMode.values()[it] }
                ?: ScreenMode.RESULTS
        } else {
            // Null means either there was no bundle or the stored type name did not equal
            // ScreenMode's qualified name. The when below maps both cases to RESULTS.
            null
        }

        // Only CALENDAR and TABLE are mapped explicitly. RESULTS, null and any other ScreenMode
        // value all become ClubMatchesMode.RESULTS.
        val screenMode: ClubMatchesMode = when (screenModeType) {
            ScreenMode.CALENDAR -> ClubMatchesMode.CALENDAR
            ScreenMode.TABLE -> ClubMatchesMode.TABLE
            else -> ClubMatchesMode.RESULTS
        }

        // A missing key gives an empty string rather than null, so the ViewModel always receives
        // non-null ids.
        val externalDataKey: String = args?.getString("arg_tag_id") ?: ""
        val externalDataRelatedKey: String = args?.getString("arg_tag_object_id") ?: ""

        // Every Provider.get() call happens here, once per creation, so each new ViewModel
        // receives whatever the providers supply at that moment.
        return ClubMatchesViewModel(
            tagId = externalDataKey,
            tagObjectId = externalDataRelatedKey,
            startMode = screenMode,
            getTeamTableInteractor = getTeamTableInteractor.get(),
            getTeamSeasonsAndTournamentsInteractor = getTeamSeasonsAndTournamentsInteractor.get(),
            getTournamentTableInteractor = getTournamentTableInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            screenStateReducer = stateReducer.get(),
            getMatchesInteractor = getMatchesInteractor.get(),
            tableStateReducer = tableStateReducer.get(),
            getTeamFiltersInteractor = getTeamFiltersInteractor.get(),
            getMatchesIntentCreator = getMatchesIntentCreator.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            filterStateReducer = filterStateReducer.get(),
            filterStateSynchronizer = filterStateSynchronizer.get(),
            getPageShareLinkInteractor = getPageShareLinkInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            eventMediator = eventMediator.get(),
            adsManager = adsManager.get(),
            navigator = appNavigator.get(),
            screensCounter = screensCounter.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
        ) as T
    }
}
