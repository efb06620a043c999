/*
 * Builds the squad screen's view model from the navigation arguments in CreationExtras and a set
 * of injected providers. Each dependency is held as a javax.inject Provider and resolved with
 * get() only when create runs, so nothing is looked up while the factory is merely constructed.
 * Three string arguments are read from the DEFAULT_ARGS_KEY bundle under fixed keys. A missing
 * bundle or key yields null for the sub tab and an empty string for each of the two ids.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamRequestLoader
import com.valvorix.common.common_bl.teams.domain.TeamRosterLoader
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamTransfersLoader
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.ExecutableInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.SquadLoadInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.SquadSaveInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.TagSquadViewModel
import javax.inject.Provider

/**
 * The CreationExtras overload of ViewModelProvider.Factory is used so the default-args bundle
 * reaches create without a SavedStateHandle.
 */
class SquadViewModelFactory(
    private val analyticsInteractor: Provider<AnalyticsTracker>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val navigator: Provider<NavigationApi>,
    private val stateReducer: Provider<TagSquadViewModel>,
    private val eventMediator: Provider<EventMediator>,
    private val getTeamTypeInteractor: Provider<TeamRosterLoader>,
    private val getTeamRosterYearsInteractor: Provider<TeamTransfersLoader>,
    private val getTeamLineUpListInteractor: Provider<SquadLoadInteractor>,
    private val getTeamLoanPlayersInteractor: Provider<SquadSaveInteractor>,
    private val getTeamSeasonsInteractor: Provider<TeamRequestLoader>,
    private val getTeamSquadStatisticsInteractor: Provider<ExecutableInteractor>,
    private val getSeasonPlayersRankStatsInteractor: Provider<TeamStatsLoader>,
    private val getPlayersRankStatInteractor: Provider<PlayerStatsFetcher>,
    private val getPlayersPerGameRankStatInteractor: Provider<PlayerStatsLoader>,
    private val getTeamPopularLineupInteractor: Provider<TeamSeasonLoader>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // require throws IllegalArgumentException for any other requested class, so the unchecked
        // cast to T below only ever sees a SquadViewModel.
        require(modelClass == SquadViewModel::class.java)
        // Only buttonType stays nullable. For a bundle holding arg_tag_id "42" and no other keys,
        // the result is buttonType null, tagId "42" and tagObjectId "".
        return SquadViewModel(
            buttonType = extras[DEFAULT_ARGS_KEY]?.getString("arg_sub_tab"),
            tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id").orEmpty(),
            tagObjectId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_object_id").orEmpty(),
            analyticsInteractor = analyticsInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            navigator = navigator.get(),
            stateReducer = stateReducer.get(),
            eventMediator = eventMediator.get(),
            getTeamTypeInteractor = getTeamTypeInteractor.get(),
            getTeamRosterYearsInteractor = getTeamRosterYearsInteractor.get(),
            getTeamLineUpListInteractor = getTeamLineUpListInteractor.get(),
            getTeamLoanPlayersInteractor = getTeamLoanPlayersInteractor.get(),
            getTeamSeasonsInteractor = getTeamSeasonsInteractor.get(),
            getTeamSquadStatisticsInteractor = getTeamSquadStatisticsInteractor.get(),
            getSeasonPlayersRankStatsInteractor = getSeasonPlayersRankStatsInteractor.get(),
            getPlayersRankStatInteractor = getPlayersRankStatInteractor.get(),
            getPlayersPerGameRankStatInteractor = getPlayersPerGameRankStatInteractor.get(),
            getTeamPopularLineupInteractor = getTeamPopularLineupInteractor.get(),
        ) as T
    }
}
