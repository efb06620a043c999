package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader
import com.valvorix.common.common_models.domain.season.SeasonIdName
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItem
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TagTableAnalytics
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.TournamentTagTableInteractor
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenStateUpdater
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TableViewModel(
    private val config: TableConfig,
    private val getTeamTableInteractor: TeamTableRepository,
    private val getTournamentTableInteractor: TournamentTableRepository,
    private val getTeamSeasonsAndTournamentsInteractor: TeamFormLoader,
    private val getTournamentSeasonsInteractor: TournamentTagTableInteractor,
    private val analyticsInteractor: TagTableAnalytics,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val getTournamentTeaserMatchesInteractor: MatchNewsLoader,
    private val getFavoriteMatchesInfoInteractor: MatchListLoader,
    private val saveFavoriteMatchesInfoInteractor: FavoriteMatchToggler,
    private val removeFavoriteMatchesInfoInteractor: MatchSubscriptionLoader,
    private val getTournamentTopPlayersStatsInteractor: TournamentTeamsLoader,
    private val eventMediator: EventMediator,
    private val appNavigator: NavigationApi,
    private val stateReducer: TableScreenStateUpdater,
) : ContainerHost<TableScreenState, Nothing>, ViewModel() {

    private var duelExpandJob: Job? = null

    override val container: Container<TableScreenState, Nothing> =
        container(
            TableScreenState(
                teamTagId = config.tagObjectId,
                type = when (config.tagCategory) {
                    // Only FOOTBALL_TEAM gets the team layout. Every other category, including
                    // unknown ones, is treated as a tournament.
                    TagCategory.FOOTBALL_TEAM -> TableScreenState.Type.TEAM
                    else -> TableScreenState.Type.TOURNAMENT
                }
            ).run {
                // Only tournament tags get widget ids up front. The object id drives the teasers
                // and top players, and tagId is kept for the full-statistics link. Other
                // categories keep whatever TableScreenState defines.
                if (config.tagCategory == TagCategory.FOOTBALL_TOURNAMENT) {
                    copy(
                        widgetsTournamentId = teamTagId,
                        previousWidgetsTournamentId = config.tagId
                    )
                } else this
            },
            onCreate = {
                reloadData()
                subscribeOnMatchFavoriteAdded()
                subscribeOnMatchFavoriteRemoved()
            }
        )

    private fun subscribeOnMatchFavoriteAdded() = intent {
        // collect suspends for the life of the container's scope, so this intent keeps applying
        // favorite-added events raised elsewhere.
        eventMediator
            .observeEvents("match_added_to_favorite")
            .collect { event ->
                reduce {
                    stateReducer.reduceMatchAddedToFavorites(state, event)
                }
            }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        // Same as the added-event subscription: this stays active and mirrors removals made on
        // other screens.
        eventMediator
            .observeEvents("match_removed_from_favorite")
            .collect { event ->
                reduce {
                    stateReducer.reduceMatchRemovedFromFavorites(state, event)
                }
            }
    }

    private suspend fun addToFavorites(crudeMatch: MatchTeaserUIModel) = intent {
        saveFavoriteMatchesInfoInteractor
            .toggleFavoriteMatch(crudeMatch.matchId)
            .onSuccessSuspend {
                reduce { stateReducer.reduceMatchAddedToFavorites(state, crudeMatch.matchId) }
            }
    }

    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) = intent {
        removeFavoriteMatchesInfoInteractor
            .loadMatchSubscription(match.matchId)
            .onSuccessSuspend {
                reduce { stateReducer.reduceMatchRemovedFromFavorites(state, match.matchId) }
            }
    }

    private suspend fun loadTournamentTeasers(tournamentId: String) = intent {
        reduce { stateReducer.reduceTeasersLoadingStarted(state) }
        getTournamentTeaserMatchesInteractor
            .loadMatchNews(tournamentId = tournamentId)
            .onSuccessSuspend { news ->
                reduce { stateReducer.reduceLoadedTeasers(state, news) }
            }
            .flatMapSuspend {
                // Favorites are fetched only after the news succeed. A news failure skips both
                // reductions.
                getFavoriteMatchesInfoInteractor.loadMatchList()
            }
            .onSuccessSuspend { favorites ->
                reduce { stateReducer.reduceFavoriteMatches(state, favorites) }
            }
    }

    private fun loadTournamentTeasersAndTopPlayersOptional() = intent {
        // Teasers and top players load only when a widget tournament id is set. Each starts its
        // own intent, so both run concurrently and fail independently.
        if (state.widgetsTournamentId == null) return@intent
        loadTournamentTeasers(state.widgetsTournamentId.orEmpty())
        loadTournamentTopPlayers(state.widgetsTournamentId.orEmpty())
    }

    private suspend fun loadTournamentTopPlayers(tournamentId: String) = intent {
        getTournamentTopPlayersStatsInteractor
            .loadTournamentTeams(tournamentId = tournamentId)
            .onSuccessSuspend {
                reduce { stateReducer.reduceTopPlayers(state, it) }
            }
    }

    /**
     * Team tags apply the season and tournament data before the table request, so that data is
     * already in state if the table load fails. An error from either step goes to reduceError.
     */
    private suspend fun proceedLoading() = intent {
        if (config.tagCategory == TagCategory.FOOTBALL_TEAM) {
            getTeamSeasonsAndTournamentsInteractor.loadTeamForm(teamId = config.tagObjectId)
                .flatMapSuspend { form ->
                    reduce { stateReducer.reduceSeasonAndTournamentData(state, form) }
                    // The table is requested for the form's first tournament, or a null tournament
                    // id when the form lists none.
                    getTeamTableInteractor.loadTeamTable(
                        teamId = config.tagObjectId,
                        seasonId = form.seasonId.id,
                        tournamentId = form.tournaments.firstOrNull()?.id
                    )
                }
                .onSuccessSuspend { reduce { stateReducer.reduceLoaded(state, it) } }
                .onErrorSuspend { reduce { stateReducer.reduceError(state, it) } }
        } else {
            getTournamentSeasonsInteractor.loadTournamentTags(config.tagObjectId)
                .flatMapSuspend { model -> reduce { stateReducer.reduceSeasonModel(state, model) } }
                .onSuccessSuspend { reduce { stateReducer.reduceTableItems(state, it) } }
                .onErrorSuspend { reduce { stateReducer.reduceErrorState(state, it) } }
        }
    }

    fun reloadData(isSilently: Boolean = false) = intent {
        // The refresh reduction runs before any request, with isSilently passed through to the
        // reducer.
        reduce { stateReducer.reduceRefreshedState(state, isSilently) }

        getHeaderBannerAdInteractor
            .getAdsStatus()
            .also { adsStatus ->
                reduce { stateReducer.reduceAdsStatusShown(state, adsStatus) }
            }

        // A blank tag id skips all data loading, leaving the refreshed state and ads status as the
        // only changes.
        if (state.teamTagId.isNotBlank()) {
            proceedLoading()
            loadTournamentTeasersAndTopPlayersOptional()
        }
    }

    private fun seasonSelected(season: SeasonOption) = intent {
        analyticsInteractor.trackTagSelected(seasonId = season.id)

        reduce { stateReducer.reduceSeasonSelected(state) }

        if (config.tagCategory == TagCategory.FOOTBALL_TEAM) {
            val squadId = config.tagObjectId
            val seasonId = season.id
            // The tournament is the first one listed for the chosen season. For example, with
            // {"s1": [t7, t9]} and s1 selected, t7's tournamentId is used. It falls back to an
            // empty string when the map is null, the season is missing or its list is empty.
            val tournamentId = state.teamSeasonsAndTournaments.orEmpty()[season.id]?.firstOrNull()?.tournamentId.orEmpty()
            getTeamTableInteractor.loadTeamTable(
                teamId = squadId,
                seasonId = seasonId,
                tournamentId = tournamentId
            )
                .onSuccessSuspend { reduce { stateReducer.reduceSeasonDataRefreshed(state, it, season) } }
                .onErrorSuspend { reduce { stateReducer.reduceSeasonRefreshError(state, it) } }
        } else {
            getTournamentTableInteractor.loadTournamentTable(seasonId = season.id)
                .onSuccessSuspend { reduce { stateReducer.reduceSeasonDataLoaded(state, it, season) } }
                .onErrorSuspend { reduce { stateReducer.reduceSeasonLoadError(state, it) } }
        }
    }

    private fun tournamentSelected(tournamentModel: SeasonIdName) = intent {
        reduce { stateReducer.reduceTournamentSelected(state) }
        getTournamentTableInteractor
            .loadTournamentTable(seasonId = tournamentModel.id)
            .onSuccessSuspend {
                reduce { stateReducer.reduceTableLoaded(state, it, tournamentModel) }
            }
            .onErrorSuspend {
                reduce { stateReducer.reduceTournamentTableError(state, it) }
            }
    }

    fun itemSelected(item: TableFilterItemUIModel) = intent {
        reduce {
            stateReducer.reduceTableItemSelected(state, item)
        }
    }

    fun onDuelExpandToggle(id: String, expanded: Boolean) = intent {
        reduce {
            stateReducer.reduceDuelExpandedState(state, id, expanded)
        }
        // Cancelling the previous job leaves at most one pending reduceDuelExpandTimeout, so rapid
        // toggles never let an older job's reduction land after a newer toggle.
        duelExpandJob?.cancel()
        duelExpandJob = launch {
            reduce { stateReducer.reduceDuelExpandTimeout(state) }
        }
    }

    fun onFullStatisticsClick() = intent {
        // Nothing happens unless previousWidgetsTournamentId is non-empty, which the initial state
        // sets only for tournament tags.
        if (state.previousWidgetsTournamentId.isNullOrEmpty().not()) {
            appNavigator.showTagScreen(
                state.previousWidgetsTournamentId.orEmpty(),
                "STATISTICS"
            )
        }
    }

    fun onMatchBettingOddsClick() = intent {
        appNavigator.showPlayerProfileScreen(deeplink = PRETEST_DEEPLINK)
    }

    fun onMatchClick(matchId: String) = intent {
        appNavigator.showMatchScreen(matchId = matchId)
    }

    fun onMatchTeaserFavoriteClick(match: MatchTeaserUIModel) = intent {
        // The current flag decides the direction: a selected teaser is removed, an unselected one
        // is added.
        when (match.favoriteSelected) {
            true -> removeFromFavorites(match)
            false -> addToFavorites(match)
        }
    }

    fun onNextRoundClick() = intent {
        reduce { stateReducer.reduceNextRound(state) }
    }

    fun onPreviousRoundClick() = intent {
        reduce { stateReducer.reducePrevRound(state) }
    }

    fun onRankingStatsPlayerClick(player: PlayerStatUIModel) = intent {
        appNavigator.showTagScreen(player.playerId)
    }

    fun openMatch(matchId: String) = intent {
        appNavigator.showMatchScreen(matchId = matchId)
    }

    fun openTeamTag(team: TableTeamItemModel) = intent {
        appNavigator.showTeamScreen(
            tagId = team.tagId,
            tagName = team.name
        )
    }

    fun pairExpandedStateChanged(model: TableItem) = intent {
        reduce {
            stateReducer.reducePairExpandedState(state, model)
        }
    }

    fun screenShown() = intent {
        // The event is keyed by config.tagId, not tagObjectId.
        analyticsInteractor.trackTagCategory(
            tagId = this@TableViewModel.config.tagId,
            entityType = this@TableViewModel.config.tagCategory
        )
    }

    private companion object {
        const val PRETEST_DEEPLINK =
            "https://betting-partner.example/c/0000000000000000?"
    }
}
