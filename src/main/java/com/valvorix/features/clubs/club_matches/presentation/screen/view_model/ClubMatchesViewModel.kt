package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItem
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onReadySuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.models.FeedIntent
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesStateMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer2
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesStateUpdater
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateUpdater
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TeamMatchesFiltersState
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Orbit host for the club matches screen. It emits no side effects (Nothing), so every result
 * reaches the UI only through ClubMatchesScreenState.
 */
@Suppress("UNUSED_PARAMETER")
class ClubMatchesViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val startMode: ClubMatchesMode,
    private val getTeamTableInteractor: TeamTableRepository,
    private val getTeamSeasonsAndTournamentsInteractor: TeamFormLoader,
    private val getTournamentTableInteractor: TournamentTableRepository,
    private val getMatchesInteractor: MatchDetailsLoader,
    private val getTeamFiltersInteractor: HeadToHeadLoader,
    private val analyticsTracker: TagMatchesAnalyticsTracker,
    private val screenStateReducer: ClubMatchesStateUpdater,
    private val tableStateReducer: TableStateUpdater,
    private val filterStateReducer: ClubMatchesFilterReducer2,
    private val filterStateSynchronizer: ClubMatchesFilterReducer,
    private val getMatchesIntentCreator: ClubMatchesStateMapper,
    private val getPageShareLinkInteractor: GetPageShareLinkInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: UserSettingsFetcher,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val eventMediator: EventMediator,
    private val adsManager: AdsRepository,
    private val navigator: NavigationApi,
    private val screensCounter: ScreensCounter,
    private val getFavoriteMatchesInfoInteractor: MatchListLoader,
    private val saveFavoriteMatchesInfoInteractor: FavoriteMatchToggler,
    private val removeFavoriteMatchesInfoInteractor: MatchSubscriptionLoader,
) : ViewModel(), ContainerHost<ClubMatchesScreenState, Nothing> {

    private var expandJob: Job? = null

    // The selected and previous modes both start as startMode, so no mode change is pending when
    // the screen first opens.
    override val container = container<ClubMatchesScreenState, Nothing>(
        initialState = ClubMatchesScreenState(
            objectId = tagObjectId,
            matchFiltersState = TeamMatchesFiltersState(
                selectedMode = startMode,
                previousMode = startMode,
            ),
        ),
    ) {
        // Each call starts its own intent. The event subscriptions collect for as long as the
        // container lives, and separate intents keep one collector from blocking the rest or the
        // initial load.
        createAd()
        subscribeToUnreadDiscussions()
        initialLoading()
        collectModeSelectionEvents()
        subscribeOnBottomTabReselected()

        collectFirebaseTokenUpdate()
        subscribeOnMatchFavoriteAdded()
        subscribeOnMatchFavoriteRemoved()
    }

    private fun subscribeOnBottomTabReselected() =
        intent {
            eventMediator.observeEvents("bottom_tab_reselected").collect {
                // Sets scrollToTop whenever the bottom tab is selected again.
                reduce { state.copy(scrollToTop = true) }
            }
        }

    private fun subscribeOnMatchFavoriteAdded() =
        intent {
            eventMediator.observeEvents("match_added_to_favorite").collect { event ->
                reduce { screenStateReducer.updateFavorite(state, event, true) }
            }
        }

    private fun subscribeOnMatchFavoriteRemoved() =
        intent {
            eventMediator.observeEvents("match_removed_from_favorite").collect { event ->
                reduce { screenStateReducer.updateFavorite(state, event, false) }
            }
        }

    private fun subscribeToUnreadDiscussions() =
        intent {
            eventMediator.observeEvents("unread_discussions").collect { event ->
                reduce { state.copy(unreadDiscussion = event as Boolean) }
            }
        }

    fun adClick(adUnitId: String) =
        intent {
            analyticsTracker.logScreenView(adUnitId)
        }

    fun adShown(adUnitId: String) =
        intent {
            analyticsTracker.logClick(adUnitId)
        }

    fun categorySelected(buttonModel: ButtonModel) =
        intent {
            reduce { screenStateReducer.updateCategory(state, buttonModel) }
            // The category is written to state first, so reloadData reads the new value.
            reloadData()
        }

    fun itemSelected(item: TableFilterItemUIModel) =
        intent {
            reduce { filterStateReducer.filterSelected(state, item) }
            analyticsTracker.logContentChange(tagId, item)
        }

    fun loadMoreMatches() {
        intent {
            // Request params are built from state after startLoadingMore has updated it.
            reduce { screenStateReducer.startLoadingMore(state) }

            getMatchesInteractor
                .loadMatchDetails(params = getMatchesIntentCreator.toFilterParams(state = state))
                .onSuccessSuspend {
                    // A success appends to the list through updateMatchesList. A failure only
                    // marks the load-more error and keeps the loaded matches.
                    reduce { screenStateReducer.updateMatchesList(state, it) }
                }.onErrorSuspend {
                    reduce { screenStateReducer.loadingMoreError(state) }
                }
        }
    }

    fun onDuelExpandToggle(id: String, expanded: Boolean) {
        intent {
            reduce { screenStateReducer.updateExpanded(state, id, expanded) }
            // Cancelling the previous job restarts the 500 ms wait on every toggle.
            // finishExpandAnimation therefore runs once, 500 ms after the last toggle.
            expandJob?.cancel()
            expandJob =
                launch {
                    delay(500)
                    reduce { screenStateReducer.finishExpandAnimation(state) }
                }
        }
    }

    fun onFavoriteClick(match: MatchTeaserUIModel) =
        intent {
            // The current isFavorite flag decides the action. State is not changed here.
            if (match.isFavorite) {
                removeFromFavorites(match)
            } else {
                addToFavorites(match)
            }
        }

    fun onFilterSelected(item: MatchesFilterItem) =
        intent {
            reduce { screenStateReducer.updateFilter(state, item) }
            // The filter is stored before reloadData, which builds its request from state.
            reloadData()
        }

    fun onLoadMoreRetryClick(id: String) {
        intent {
            loadMoreMatches()
        }
    }

    fun onMatchBettingOddsClick() =
        intent {
            navigator.showPlayerProfileScreen(
                "https://odds.example/c/PARTNER_ID?",
            )
        }

    fun onNextRoundClick() =
        intent {
            reduce { filterStateReducer.nextRound(state) }
        }

    fun onNotificationsClick() =
        intent {
            getCurrentUserIdInteractor
                .fetchSettings()
                .onSuccessSuspend { loadResult ->
                    if (loadResult.isUserAuthorized) {
                        // An authorized user goes to their own profile. Anyone else goes to the
                        // generic profile screen.
                        navigator.showUserProfileScreen(id = loadResult.currentUserId)
                    } else {
                        navigator.showProfileScreen()
                    }
                }
        }

    fun onPreviousRoundClick() =
        intent {
            reduce { filterStateReducer.previousRound(state) }
        }

    fun onReloadRetryClick() =
        intent {
            // Without loaded filters everything has to be loaded again
            if (state.matchFiltersState.filtersData == null) {
                initialLoading()
            } else {
                reloadData()
            }
        }

    fun onSearchClick() =
        intent {
            navigator.showFeedScreen()
        }

    fun openMatch(id: String) =
        intent {
            navigator.showMatchScreen(id = id)
        }

    fun openTeamTag(team: TableTeamItemModel) =
        intent {
            screenStateReducer.openTeamTag(teamId = team.id)
        }

    fun pairExpandedStateChanged(model: TableItem) =
        intent {
            reduce { screenStateReducer.pairExpandedStateChanged(state, model) }
        }

    fun reloadData() =
        intent {
            // configureReload runs before the branch, and the branch reads selectedMode from the
            // updated state.
            reduce { screenStateReducer.configureReload(state) }
            // TABLE mode reloads the table. Every other mode reloads the match list.
            if (state.matchFiltersState.selectedMode == ClubMatchesMode.TABLE) {
                reloadTable()
            } else {
                reloadMatches()
            }
        }

    fun screenShown() =
        intent {
            analyticsTracker.logTagEvent(tagId, TagCategory.FOOTBALL_TOURNAMENT)
            // The count comes back through the "unread_discussions" event, not by writing state
            // directly.
            loadUnreadDiscussionsCount()
            screensCounter.screenShown()
        }

    fun share() =
        intent {
            launch {
                screenStateReducer.configureShare(
                    pageLink = fetchFixtures(),
                    state = state,
                )
            }
        }

    private fun collectFirebaseTokenUpdate() =
        intent {
            eventMediator.observeEvents("push_token").collect {
                // A push token update triggers the full initial load again, filters included.
                initialLoading()
            }
        }

    private fun collectModeSelectionEvents() =
        intent {
            eventMediator
                .observeEvents("select_club_matches_screen_mode")
                .collect {
                    // The payload of this event must be a ClubMatchesMode, or the cast throws.
                    switchMode(mode = it as ClubMatchesMode)
                }
        }

    private fun createAd() =
        intent {
            val ad = adsManager.loadAd(AdManagerRequestModel(AdSectionType.TAGS))
            // The ad request always uses the TAGS section.
            reduce { state.copy(ad = ad) }
        }

    private fun initialLoading() =
        intent {
            reduce { screenStateReducer.initialLoading(state) }
            // The launched coroutine's own scope is handed to loadFilters, so both requests run
            // under it.
            launch {
                loadFilters(scope = this)
                    .onReadySuspend {
                        // configLoading receives the combined result before the success or error
                        // branch updates the state.
                        reduce { filterStateReducer.configLoading(state, it) }
                    }.onSuccessSuspend {
                        reduce { screenStateReducer.handleInitialData(state, it) }
                    }.onErrorSuspend {
                        reduce { filterStateReducer.configError(state) }
                    }
            }
        }

    private suspend fun loadFilters(scope: CoroutineScope) =
        zipResultsSuspend(
            scope = scope,
            block1 = { getTeamFiltersInteractor.loadHeadToHead(id = tagObjectId) },
            block2 = {
                getTeamSeasonsAndTournamentsInteractor.loadTeamForm(id = tagObjectId)
            },
        )

    private suspend fun fetchFixtures() =
        getPageShareLinkInteractor.fetchPage(
            feedIntent =
                FeedIntent.TagIntent(
                    tagId = tagId,
                    tagTabType = TagTabType.FIXTURES,
                ),
        )

    private fun loadUnreadDiscussionsCount() =
        intent {
            getUnreadDiscussionsCountInteractor
                .fetchUnreadCount()
                .onSuccessSuspend { unreadCount ->
                    eventMediator.sendEvent("unread_discussions", unreadCount > 0)
                }
        }

    private fun reloadMatches() {
        intent {
            // A successful reload replaces the list through cleanMatchesAfterReload. A failure
            // switches the screen to the error state.
            reduce { screenStateReducer.configureMatchesReload(state) }
            getMatchesInteractor
                .loadMatchDetails(params = getMatchesIntentCreator.toFilterParams(state = state))
                .onSuccessSuspend {
                    reduce { screenStateReducer.cleanMatchesAfterReload(state, it) }
                }.onErrorSuspend {
                    reduce { screenStateReducer.configureError(state) }
                }
        }
    }

    private fun reloadTable() {
        intent {
            // The season falls back to the first known season, then to "". With "", the lookup
            // below finds no tournaments.
            val seasonsByName = state.tableSelectedFilter.seasonsByName ?: emptyMap()
            // Without a selected season the first known one is used
            val seasonId =
                state.tableSelectedFilter.selectedValues.seasonId
                    ?: seasonsByName.keys.firstOrNull()
                    ?: ""
            // When seasonId is not a key of seasonsByName, tournament stays null and
            // tournamentSelected requests the table with an empty tournamentSeasonId.
            val tournaments = seasonsByName[seasonId]
            var tournament: SeasonOfTournamentShortModel? = null
            if (tournaments != null) {
                // The selected tournament is used if it belongs to this season, else the season's
                // first one. For example, a saved tournament missing from the new season falls
                // back to that season's first entry.
                tournament =
                    tournaments.firstOrNull {
                        it.tournamentId == state.tableSelectedFilter.selectedValues.tournamentId
                    } ?: tournaments.firstOrNull()
            }
            // With no tournament chosen, the team table for the season is loaded. Otherwise the
            // tournament table is loaded.
            if (state.tableSelectedFilter.selectedValues.tournamentId.isNullOrEmpty()) {
                seasonSelected(SeasonOption(seasonId, seasonId))
            } else {
                tournamentSelected(tournament)
            }
        }
    }

    private suspend fun addToFavorites(match: MatchTeaserUIModel) {
        intent {
            saveFavoriteMatchesInfoInteractor
                .loadFavoriteMatch(
                    matchId = match.matchId,
                    timeStart = match.fullDate,
                    seasonId = match.seasonId,
                ).onSuccessSuspend {
                    analyticsTracker.logAddToFavorite(tagId, match.matchId)
                    // The star changes only when this event comes back through
                    // subscribeOnMatchFavoriteAdded. A failed save sends nothing, so the state
                    // keeps its old value.
                    eventMediator.sendEvent("match_added_to_favorite", match.matchId)
                }
        }
    }

    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) {
        intent {
            removeFavoriteMatchesInfoInteractor
                .loadMatchSubscription(matchId = match.matchId)
                .onSuccessSuspend {
                    analyticsTracker.logRemoveFromFavorite(
                        tagId = tagId,
                        matchesId = match.matchId,
                    )
                    // As with adding, the state is updated only through
                    // subscribeOnMatchFavoriteRemoved, and only after a successful call.
                    eventMediator.sendEvent("match_removed_from_favorite", match.matchId)
                }
        }
    }

    private fun seasonSelected(season: SeasonOption) {
        intent {
            reduce { tableStateReducer.seasonSelected(state) }
            reduce { tableStateReducer.configSeason(state, season) }
            // The tournament season comes from the season's first tournament, or "" when the
            // season has none.
            val seasonId =
                state.tableSelectedFilter.seasonsByName
                    ?.get(season.id)
                    ?.firstOrNull()
                    ?.tournamentSeasonId ?: ""
            getTeamTableInteractor
                .loadTeamTable(
                    teamId = state.objectId,
                    seasonId = season.id,
                    tournamentSeasonId = seasonId,
                ).onReadySuspend {
                    reduce { state.copy(reloading = false) }
                }.onSuccessSuspend {
                    reduce { tableStateReducer.updateFetchSuccess(state, season, it) }
                }.onErrorSuspend {
                    reduce { tableStateReducer.fetchError(state) }
                }
        }
    }

    private fun switchMode(mode: ClubMatchesMode) {
        intent {
            reduce { filterStateSynchronizer.selectMode(state, mode) }
            // The mode is always stored first. Data reloads only when filters have been loaded and
            // no reload is running, so a mode event during initial loading never starts a second
            // load.
            if (state.reloading || state.matchFiltersState.filtersData == null) return@intent
            reloadData()
        }
    }

    private fun tournamentSelected(tournamentModel: SeasonOfTournamentShortModel?) {
        intent {
            reduce { tableStateReducer.tournamentSelected(state) }
            reduce { tableStateReducer.configTournament(state, tournamentModel) }
            val seasonId = tournamentModel?.tournamentSeasonId ?: ""
            getTournamentTableInteractor
                .loadTournamentTable(tournamentSeasonId = seasonId)
                .onReadySuspend {
                    reduce { state.copy(reloading = false) }
                }.onSuccessSuspend {
                    reduce { filterStateSynchronizer.tableLoaded(state, it, tournamentModel) }
                }.onErrorSuspend {
                    reduce { tableStateReducer.fetchError(state) }
                }
        }
    }
}
