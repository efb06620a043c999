/*
 * Builds TableViewModel for the table screen from injected Providers and the screen's argument
 * Bundle. create first checks the requested class. It then reads the Bundle from CreationExtras
 * under DEFAULT_ARGS_KEY and turns it into a TableConfig with parseArgs. Only after that does it
 * call get on every Provider, so each new ViewModel receives whatever instances the Providers hand
 * out at that moment. Missing or malformed arguments throw IllegalArgumentException before any
 * dependency is resolved.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TagTableAnalytics
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.TournamentTagTableInteractor
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenStateUpdater
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so nothing is resolved until a ViewModel is created. Each
 * Provider feeds the TableViewModel argument of the same name, except teamStateReducer, which
 * becomes stateReducer.
 */
internal class TableViewModelFactory(
    private val getTeamTableInteractor: Provider<TeamTableRepository>,
    private val getTournamentTableInteractor: Provider<TournamentTableRepository>,
    private val getTeamSeasonsAndTournamentsInteractor: Provider<TeamFormLoader>,
    private val getTournamentSeasonsInteractor: Provider<TournamentTagTableInteractor>,
    private val analyticsInteractor: Provider<TagTableAnalytics>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val eventMediator: Provider<EventMediator>,
    private val getTournamentTeaserMatchesInteractor: Provider<MatchNewsLoader>,
    private val getFavoriteMatchesInfoInteractor: Provider<MatchListLoader>,
    private val saveFavoriteMatchesInfoInteractor: Provider<FavoriteMatchToggler>,
    private val removeFavoriteMatchesInfoInteractor: Provider<MatchSubscriptionLoader>,
    private val getTournamentTopPlayersStatsInteractor: Provider<TournamentTeamsLoader>,
    private val appNavigator: Provider<NavigationApi>,
    private val teamStateReducer: Provider<TableScreenStateUpdater>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only TableViewModel is supported, and any other class fails here with
        // IllegalArgumentException. This check is what makes the unchecked cast to T at the end
        // hold.
        require(modelClass == TableViewModel::class.java)
        // The args Bundle is mandatory: if the extras carry none, requireNotNull throws before
        // parsing starts.
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY]).parseArgs()
        return TableViewModel(
            config = args,
            analyticsInteractor = analyticsInteractor.get(),
            appNavigator = appNavigator.get(),
            getTeamTableInteractor = getTeamTableInteractor.get(),
            getTournamentTableInteractor = getTournamentTableInteractor.get(),
            getTeamSeasonsAndTournamentsInteractor = getTeamSeasonsAndTournamentsInteractor.get(),
            getTournamentSeasonsInteractor = getTournamentSeasonsInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            stateReducer = teamStateReducer.get(),
            eventMediator = eventMediator.get(),
            getTournamentTeaserMatchesInteractor = getTournamentTeaserMatchesInteractor.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            getTournamentTopPlayersStatsInteractor = getTournamentTopPlayersStatsInteractor.get(),
        ) as T
    }

    /**
     * Reads three keys. arg_tag_id is required, arg_tag_category must come with its type marker,
     * and arg_object_id is optional.
     */
    private fun Bundle.parseArgs(): TableConfig {
        val tagId = getString("arg_tag_id")
            ?: throw IllegalArgumentException("tagId is not provided")
        // The category is stored as its ordinal, next to a type marker holding the enum's class name
        val category = if (getString("arg_tag_category" + "_type") == TagCategory::class.simpleName) {
            // getInt returns -1 when the key is absent, and any negative value falls back to
            // TagCategory.ALL. A stored ordinal of 2, for example, selects
            // TagCategory.values()[2].
            getInt("arg_tag_category", -1).takeIf { it >= 0 }?.let { TagCategory.values()[it] } ?: TagCategory.ALL
        } else {
            // A missing or different type marker is rejected rather than defaulted, even though a
            // missing ordinal on its own would default to ALL.
            throw IllegalArgumentException("Required value was null.")
        }
        // An absent object id becomes an empty string instead of null, so TableConfig always
        // receives a non-null value here.
        val objectId = getString("arg_object_id") ?: ""

        return TableConfig(tagId, category, objectId)
    }
}
