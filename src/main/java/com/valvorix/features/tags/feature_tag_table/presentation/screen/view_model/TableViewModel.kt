/*
 * Drives a tag screen's standings table for either a football team or a tournament, chosen once
 * from the config's tag category. On creation it loads the ad status, the seasons and table, and,
 * when a widget tournament id is set, teaser matches and top player stats. It also listens for
 * match favorite events that may come from other screens. Each result goes into the shared
 * TableScreenState through TableScreenStateUpdater inside Orbit reduce blocks. User actions either
 * reload part of the table, change state only, or navigate through NavigationApi.
 */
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
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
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

/**
 * Side effect type is Nothing, so navigation does not pass through the container; every click
 * handler calls appNavigator directly from its intent.
 */
class TableViewModel(
    private val config: TableConfig,
    private val getTeamTableInteractor: TeamTableRepository,
    private val getTournamentTableInteractor: TournamentTableRepository,
    private val getTeamSeasonsAndTournamentsInteractor: TeamFormLoader,
    private val getTournamentSeasonsInteractor: TournamentTagTableInteractor,
    internal val analyticsInteractor: TagTableAnalytics,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val getTournamentTeaserMatchesInteractor: MatchNewsLoader,
    private val getFavoriteMatchesInfoInteractor: MatchListLoader,
    private val saveFavoriteMatchesInfoInteractor: FavoriteMatchToggler,
    private val removeFavoriteMatchesInfoInteractor: MatchSubscriptionLoader,
    private val getTournamentTopPlayersStatsInteractor: TournamentTeamsLoader,
    private val eventMediator: EventMediator,
    private val appNavigator: NavigationApi,
    internal val stateReducer: TableScreenStateUpdater,
) : ContainerHost<TableScreenState, Nothing>, ViewModel() {

    /**
     * Holds the last job started by onDuelExpandToggle, so each new toggle can cancel the one
     * before it.
     */
    private var duelExpandJob: Job? = null

    /**
     * Builds the initial state from config. For example, FOOTBALL_TEAM gives Type.TEAM with no
     * widget ids. FOOTBALL_TOURNAMENT gives Type.TOURNAMENT with widgetsTournamentId = tagObjectId
     * and widgetsTournamentTagId = tagId. Any other category gives TOURNAMENT with the widget ids
     * left at their defaults.
     */
    override val container: Container<TableScreenState, Nothing> =
        container(
            TableScreenState(
                tagObjectId = config.tagObjectId,
                type = when (config.tagCategory) {
                    TagCategory.FOOTBALL_TEAM -> TableScreenState.Type.TEAM
                    else -> TableScreenState.Type.TOURNAMENT
                }
            ).run {
                // Only tournament tags seed the widget ids, which is what lets teasers, top
                // players and the full statistics link work for them.
                if (config.tagCategory == TagCategory.FOOTBALL_TOURNAMENT) {
                    copy(
                        widgetsTournamentId = tagObjectId,
                        widgetsTournamentTagId = config.tagId
                    )
                } else this
            },
            onCreate = {
                reloadData()
                subscribeOnMatchFavoriteAdded()
                subscribeOnMatchFavoriteRemoved()
            }
        )

    /**
     * Collects for as long as the container lives, because collect on the event stream does not
     * return on its own.
     */
    private fun subscribeOnMatchFavoriteAdded() = intent {
        eventMediator
            .observeEvents("match_added_to_favorite")
            .collect { event ->
                reduce {
                    // The payload of the added event is read as FavoriteMatchData, and only its
                    // matchId goes into state.
                    stateReducer.addFavoriteMatch(state, (event as DomainEvent).payload.identity<FavoriteMatchData>().matchId)
                }
            }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator
            .observeEvents("match_removed_from_favorite")
            .collect { event ->
                reduce {
                    // Unlike the added event, this payload is the match id string itself.
                    stateReducer.removeFavoriteMatch(state, (event as DomainEvent).payload.identity<String>())
                }
            }
    }

    /**
     * State is marked favorite only after the toggle call succeeds, so a failed save leaves the
     * teaser unchanged.
     */
    private suspend fun addToFavorites(crudeMatch: MatchTeaserUIModel) = intent {
        saveFavoriteMatchesInfoInteractor
            .toggleFavoriteMatch(FavoriteMatchData(matchId = crudeMatch.matchId, timeMs = crudeMatch.timeMs))
            .onSuccessSuspend {
                reduce { stateReducer.addFavoriteMatch(state, crudeMatch.matchId) }
            }
    }

    /**
     * The favorite mark is removed only on a successful result, and errors are ignored.
     */
    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) = intent {
        removeFavoriteMatchesInfoInteractor
            .loadMatchSubscription(match.matchId)
            .onSuccessSuspend {
                reduce { stateReducer.removeFavoriteMatch(state, match.matchId) }
            }
    }

    /**
     * Matches are cleared first so teasers from an earlier tournament are not shown while the new
     * ones load. Favorites are fetched only if the news call succeeded, and they are applied after
     * the matches so the favorite flags land on the new list. If news fails, the list stays empty.
     */
    private suspend fun loadTournamentTeasers(tournamentId: String) = intent {
        reduce { stateReducer.clearMatches(state) }
        getTournamentTeaserMatchesInteractor
            .loadMatchNews(matchId = tournamentId)
            .onSuccessSuspend { news ->
                reduce { stateReducer.setMatches(state, news) }
            }
            .flatMapSuspend {
                getFavoriteMatchesInfoInteractor.loadMatchList()
            }
            .onSuccessSuspend { favorites ->
                reduce { stateReducer.setFavoriteMatches(state, favorites) }
            }
    }

    private fun loadTournamentTeasersAndTopPlayersOptional() = intent {
        // A null widget tournament id skips both widgets, which is the normal case for team tags.
        if (state.widgetsTournamentId == null) return@intent
        // Each loader starts its own intent, so teasers and top players load on their own, and a
        // failure in one does not stop the other.
        loadTournamentTeasers(state.widgetsTournamentId.orEmpty())
        loadTournamentTopPlayers(state.widgetsTournamentId.orEmpty())
    }

    /**
     * Errors are ignored here, so the statistics section keeps whatever state it had.
     */
    private suspend fun loadTournamentTopPlayers(tournamentId: String) = intent {
        getTournamentTopPlayersStatsInteractor
            .loadTournamentTeams(tournamentId = tournamentId)
            .onSuccessSuspend {
                reduce { stateReducer.setStatistics(state, it) }
            }
    }

    /**
     * Runs a two-step chain per category: first seasons, then the table for a chosen season. An
     * error in either step reaches setError, and a table request is never made without a seasons
     * result.
     */
    private suspend fun proceedLoading() = intent {
        if (config.tagCategory == TagCategory.FOOTBALL_TEAM) {
            getTeamSeasonsAndTournamentsInteractor.loadTeamForm(teamId = config.tagObjectId)
                .flatMapSuspend { form ->
                    reduce { stateReducer.applySeasonData(state, form) }
                    // Reads state after the reduce above, so teamHomeSeasonOrFirst and
                    // teamHomeTournamentOrFirst already reflect the season data just loaded.
                    // Swapping the order would query with stale or empty ids. A missing value
                    // becomes an empty string.
                    getTeamTableInteractor.loadTeamTable(
                        teamId = config.tagObjectId,
                        season = state.teamHomeSeasonOrFirst.orEmpty(),
                        tournamentId = state.teamHomeTournamentOrFirst?.tournamentSeasonId.orEmpty()
                    )
                }
                .onSuccessSuspend { reduce { stateReducer.updateTable(state, it) } }
                .onErrorSuspend { reduce { stateReducer.setError(state, it) } }
        } else {
            getTournamentSeasonsInteractor.loadTournamentTags(config.tagObjectId)
                .flatMapSuspend { seasons ->
                    reduce { stateReducer.updateSeasons(state, seasons) }
                    // Takes the first season. For example, seasons [s1, s2] load the table for
                    // s1.id, and an empty list asks for id "".
                    getTournamentTableInteractor.loadTournamentTable(seasons.firstOrNull()?.id.orEmpty())
                }
                .onSuccessSuspend { reduce { stateReducer.setTable(state, it) } }
                .onErrorSuspend { reduce { stateReducer.setError(state, it) } }
        }
    }

    /**
     * A silent reload only marks loading. A full reload resets the state through startLoading with
     * the config.
     */
    fun reloadData(isSilently: Boolean = false) = intent {
        reduce { if (isSilently) stateReducer.markLoading(state) else stateReducer.startLoading(state, config) }

        // The ad status is awaited before any table loading starts. A failure leaves the ad state
        // untouched and does not block the rest.
        getHeaderBannerAdInteractor
            .getAdsStatus()
            .onSuccessSuspend { adsStatus ->
                reduce { stateReducer.setAd(state, adsStatus) }
            }

        // A blank tagObjectId skips all data loading, so the state stays as the reduce above left
        // it.
        if (state.tagObjectId.isNotBlank()) {
            proceedLoading()
            loadTournamentTeasersAndTopPlayersOptional()
        }
    }

    /**
     * Analytics is tracked before loading. Errors here go to applyLoadError, while the first load
     * uses setError.
     */
    internal fun seasonSelected(season: SeasonOption) = intent {
        analyticsInteractor.trackTagSelected(season.id)

        reduce { stateReducer.markLoading(state) }

        if (config.tagCategory == TagCategory.FOOTBALL_TEAM) {
            val squadId = config.tagObjectId
            val seasonId = season.id
            // Picks the first tournament listed for the season. For example, a map of s1 to [t1,
            // t2] gives t1.tournamentId. An unknown season gives "".
            val tournamentId = state.teamSeasonsAndTournaments.orEmpty()[season.id]?.firstOrNull()?.tournamentId.orEmpty()
            getTeamTableInteractor.loadTeamTable(
                teamId = squadId,
                season = seasonId,
                tournamentId = tournamentId
            )
                .onSuccessSuspend { reduce { stateReducer.updateTableForSeason(state, it, season.id) } }
                .onErrorSuspend { reduce { stateReducer.applyLoadError(state, it) } }
        } else {
            // For tournament tags the season id itself is used as the table's tournament id.
            getTournamentTableInteractor.loadTournamentTable(tournamentId = season.id)
                .onSuccessSuspend { reduce { stateReducer.selectSeason(state, it, season.id) } }
                .onErrorSuspend { reduce { stateReducer.applyLoadError(state, it) } }
        }
    }

    /**
     * Loads a tournament table by the given id whatever the tag category, and keeps the chosen
     * model in state on success.
     */
    internal fun tournamentSelected(tournamentModel: SeasonIdName) = intent {
        reduce { stateReducer.markLoading(state) }
        getTournamentTableInteractor
            .loadTournamentTable(tournamentId = tournamentModel.id)
            .onSuccessSuspend {
                reduce { stateReducer.updateTournament(state, it, tournamentModel) }
            }
            .onErrorSuspend {
                reduce { stateReducer.applyLoadError(state, it) }
            }
    }

    /**
     * Item handling is handed to TableViewModelItemSelectedClosure as a custom intent transformer,
     * which receives this view model.
     */
    fun itemSelected(item: TableFilterItemUIModel) = intent(transformer = TableViewModelItemSelectedClosure(item, this))

    fun onDuelExpandToggle(id: String, expanded: Boolean) = intent {
        // The expanded flag is stored before the job is relaunched, so the new job sees the
        // updated state.
        reduce {
            stateReducer.updateFavoriteIds(state, id, expanded)
        }
        // Only the latest job is kept. Quick repeated toggles cancel earlier work instead of
        // stacking it.
        duelExpandJob?.cancel()
        duelExpandJob = launch(block = TableViewModelOnDuelExpandToggleClosure1x2(this, this@TableViewModel))
    }

    fun onFullStatisticsClick() = intent {
        // Does nothing when the tournament tag id is null or empty, as for team tags whose state
        // was not seeded with it.
        if (state.widgetsTournamentTagId.isNullOrEmpty().not()) {
            appNavigator.showTagScreen(
                state.widgetsTournamentTagId.orEmpty(),
                "STATISTICS"
            )
        }
    }

    fun onMatchBettingOddsClick() = intent {
        // Passes the fixed link constant to the navigator.
        appNavigator.showPlayerProfileScreen(PRETEST_DEEPLINK)
    }

    fun onMatchClick(matchId: String) = intent {
        appNavigator.showMatchScreen(matchId, MatchTab.MAIN)
    }

    fun onMatchTeaserFavoriteClick(match: MatchTeaserUIModel) = intent {
        // The state flips only when the remove or add call succeeds.
        when (match.favoriteSelected) {
            true -> removeFromFavorites(match)
            false -> addToFavorites(match)
        }
    }

    fun onNextRoundClick() = intent {
        // Round switching changes state only and loads nothing.
        reduce { stateReducer.selectNextStage(state) }
    }

    fun onPreviousRoundClick() = intent {
        reduce { stateReducer.selectPreviousStage(state) }
    }

    fun onRankingStatsPlayerClick(player: PlayerStatUIModel) = intent {
        // The explicit cast passes a null typed as String? for the second argument.
        appNavigator.showTagScreen(player.playerId, null as String?)
    }

    fun openMatch(matchId: String) = intent {
        appNavigator.showMatchScreen(matchId, MatchTab.MAIN)
    }

    fun openTeamTag(team: TableTeamItemModel) = intent {
        appNavigator.showTeamScreen(
            team.tagId,
            team.name
        )
    }

    /**
     * Replaces the state's copy of the given item, so its expanded state is kept.
     */
    fun pairExpandedStateChanged(model: TableItem) = intent {
        reduce {
            stateReducer.copyItems(state, model)
        }
    }

    /**
     * Analytics only, using the tag id and category from config rather than state.
     */
    fun screenShown() = intent {
        analyticsInteractor.trackTagCategory(
            this@TableViewModel.config.tagId,
            this@TableViewModel.config.tagCategory
        )
    }

    private companion object {
        /**
         * Used only by onMatchBettingOddsClick.
         */
        const val PRETEST_DEEPLINK =
            "https://betting-partner.example/c/0000000000000000?"
    }
}
