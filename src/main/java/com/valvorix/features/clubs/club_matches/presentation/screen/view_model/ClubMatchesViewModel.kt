/*
 * Drives a team's matches screen in two modes: a match list narrowed by category and filter items,
 * and a standings table chosen by season or tournament. It is an Orbit MVI container, so every
 * public method and every event subscription launches an intent, state changes go through reduce
 * calls handed to the updater and reducer helpers, and one-off UI actions are posted as side
 * effects. Loading first fetches the team's filters and table seasons together, then reloadData
 * follows the table path or the match path according to the selected mode. Favorites and unread
 * discussions travel through the EventMediator, which this screen both emits to and listens on, so
 * its own actions come back to it as state updates. An intent started from inside another intent
 * runs on its own and the caller does not wait for it.
 */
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
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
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
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNamedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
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
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesIntent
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
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId is used for analytics and the share link, while tagObjectId is the team id passed to every
 * loader and stored as the state's objectId. startMode becomes both the selected and the requested
 * mode of the first state.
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
) : ViewModel(), ContainerHost<ClubMatchesScreenState, ClubMatchesIntent> {

    // Holds the pending delayed table refresh from onDuelExpandToggle, so that a newer toggle can
    // cancel it.
    private var expandJob: Job? = null

    // The initial state carries only the object id and the starting mode, and everything else
    // arrives from the intents launched in the block below.
    override val container = container<ClubMatchesScreenState, ClubMatchesIntent>(
        initialState = ClubMatchesScreenState(
            objectId = tagObjectId,
            matchFiltersState = TeamMatchesFiltersState(
                selectedMode = startMode,
                requestedMode = startMode,
            ),
        ),
    ) {
        // Each call launches a separate intent, so these run side by side and initialLoading does
        // not wait for the subscriptions. The collectors stay active for as long as their event
        // flows keep emitting.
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
            // Every reselect of the bottom tab is passed to the UI as a ClearSelection side
            // effect, and the state is not changed.
            eventMediator.observeEvents("bottom_tab_reselected").collect {
                postSideEffect(ClubMatchesIntent.ClearSelection)
            }
        }

    private fun subscribeOnMatchFavoriteAdded() =
        intent {
            // The payload must be FavoriteMatchData, which addToFavorites emits, and a payload of
            // another type throws ClassCastException inside this collector. Only the match id is
            // passed to the state updater.
            eventMediator.observeEvents("match_added_to_favorite").collect { event ->
                reduce { screenStateReducer.addFavoriteMatch(state, ((event as DomainEvent).payload as FavoriteMatchData).matchId) }
            }
        }

    private fun subscribeOnMatchFavoriteRemoved() =
        intent {
            // Unlike the added event, this payload is the bare match id string, matching what
            // removeFromFavorites emits.
            eventMediator.observeEvents("match_removed_from_favorite").collect { event ->
                reduce { screenStateReducer.removeFavoriteMatch(state, (event as DomainEvent).payload as String) }
            }
        }

    private fun subscribeToUnreadDiscussions() =
        intent {
            // loadUnreadDiscussionsCount emits this event with a Boolean, so an unread count of 3
            // arrives here as true and a count of 0 as false, and it is passed on as a
            // SetRefreshing side effect.
            eventMediator.observeEvents("unread_discussions").collect { event ->
                postSideEffect(ClubMatchesIntent.SetRefreshing((event as DomainEvent).payload as Boolean))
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
            // The category change and the rebuild of renderItems run in one reduce, so the UI
            // never sees a new category with stale items. The reload is then started as its own
            // intent.
            reduce { screenStateReducer.refreshRenderItems(filterStateReducer.selectCategory(state, buttonModel.category)) }
            reloadData()
        }

    fun itemSelected(item: TableFilterItemUIModel) =
        intent {
            reduce {
                // Side payloads and title payloads select a side or a group. Any other payload is
                // treated as a stage, built from the item's id and name, so an unknown payload
                // type ends up as a stage selection.
                when (val payload = item.payload) {
                    is TableSideUIModel -> tableStateReducer.selectSide(state, payload)
                    is TableTitleItem -> tableStateReducer.selectGroup(state, payload)
                    else -> tableStateReducer.selectStage(state, TableNamedItem(item.id, item.name))
                }
            }
            analyticsTracker.logClick(item.name)
        }

    fun loadMoreMatches() {
        intent {
            // The next-page flag is set before toFilterParams reads state, so the request is built
            // from the state that already records the page load.
            reduce { screenStateReducer.startLoadingNextPage(state) }

            getMatchesInteractor
                .loadMatchDetails(teamMatchesIntent = getMatchesIntentCreator.toFilterParams(state = state))
                .onSuccessSuspend {
                    // The result is cast to TagMatchesData, and the updater merges it into the
                    // state.
                    reduce { screenStateReducer.applyLoadedMatches(state, it as TagMatchesData) }
                }.onErrorSuspend {
                    // A failed next page shows only the load-more error, and the matches already
                    // shown stay in place, unlike the full-screen error in reloadMatches.
                    reduce { screenStateReducer.showLoadingMoreError(state) }
                }
        }
    }

    fun onDuelExpandToggle(id: String, expanded: Boolean) {
        intent {
            // The expanded flag changes at once, while the table rebuild is debounced. With
            // toggles 200 ms apart, each toggle cancels the previous job, and only the last
            // toggle's refresh runs, 500 ms after it.
            reduce { tableStateReducer.toggleTeam(state, id, expanded) }
            expandJob?.cancel()
            expandJob =
                launch {
                    delay(500)
                    reduce { tableStateReducer.refreshTable(state) }
                }
        }
    }

    fun onFavoriteClick(matchId: String) =
        intent {
            // The teaser is looked up in the rendered items, and a match id that is not on screen
            // does nothing.
            val match = state.renderItems.filterIsInstance<MatchTeaserUIModel>()
                .firstOrNull { it.matchId == matchId } ?: return@intent
            // The current favoriteSelected flag picks the direction, and the flag itself changes
            // only when the matching event comes back through the subscriptions.
            if (match.favoriteSelected) {
                removeFromFavorites(match)
            } else {
                addToFavorites(match)
            }
        }

    fun onFilterSelected(item: MatchesFilterItem) =
        intent {
            // Same pattern as categorySelected: the filter selection is recorded first, and
            // reloadData then reads it to pick the mode and build the request.
            reduce { filterStateReducer.selectFilterItem(state, item) }
            reloadData()
        }

    fun onLoadMoreRetryClick(id: String) {
        intent {
            // The retry repeats the next-page request, built from the current state.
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
            reduce { tableStateReducer.selectNextRound(state) }
        }

    fun onNotificationsClick() =
        intent {
            // The fetched value is treated as the current user id, where an empty value means no
            // signed-in user. A failed fetch does nothing because only success is handled.
            getCurrentUserIdInteractor
                .fetchSettings()
                .onSuccessSuspend { loadResult ->
                    if (loadResult.isNotEmpty()) {
                        // An authorized user goes to their own profile. Anyone else goes to the
                        // sign-in screen.
                        navigator.showUserProfileScreen(loadResult)
                    } else {
                        navigator.showProfileSignInScreen(true, false, false)
                    }
                }
        }

    fun onPreviousRoundClick() =
        intent {
            reduce { tableStateReducer.selectPreviousRound(state) }
        }

    fun onReloadRetryClick() =
        intent {
            // Without loaded filters everything has to be loaded again
            if (state.matchFiltersState.filtersData == null) {
                // initialLoading fetches the filters again and then calls reloadData itself, so
                // both branches end in a data reload.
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
            navigator.showMatchScreen(id, MatchTab.MAIN)
        }

    fun openTeamTag(team: TableTeamItemModel) =
        intent {
            navigator.showTagObjectScreen(team.tagId, TagCategory.FOOTBALL_TEAM.name, team.name, team.logo, team.teamStatId)
        }

    fun pairExpandedStateChanged(model: TableItem) =
        intent {
            reduce { tableStateReducer.withItems(state, model) }
        }

    fun reloadData() =
        intent {
            // The filters are refreshed before the mode is read, so the branch below follows the
            // state after this reduce.
            reduce { filterStateReducer.refreshFilters(state) }
            // Only TABLE goes to the table path, and every other mode loads the match list.
            if (state.matchFiltersState.selectedMode == ClubMatchesMode.TABLE) {
                reloadTable()
            } else {
                reloadMatches()
            }
        }

    fun screenShown() =
        intent {
            analyticsTracker.logTagEvent(tagId, TagCategory.FOOTBALL_TOURNAMENT)
            // The count comes back through the unread_discussions event, and
            // subscribeToUnreadDiscussions turns it into a side effect.
            loadUnreadDiscussionsCount()
            screensCounter.screenShown()
        }

    fun share() =
        intent {
            // The link is the share link of this tag's fixtures tab. It is kept in state and also
            // posted for opening, and a failure leaves both unchanged.
            fetchFixtures().onSuccessSuspend {
                reduce { screenStateReducer.setShareLink(state, it) }
                postSideEffect(ClubMatchesIntent.OpenLink(it))
            }
        }

    private fun collectFirebaseTokenUpdate() =
        intent {
            // Every push_token event restarts the whole load, including the filters, with the
            // reloading state set again.
            eventMediator.observeEvents("push_token").collect {
                initialLoading()
            }
        }

    private fun collectModeSelectionEvents() =
        intent {
            eventMediator
                .observeEvents("select_club_matches_screen_mode")
                .collect {
                    // The payload must be a ClubMatchesMode. switchMode records it even when the
                    // reload is skipped.
                    switchMode(mode = (it as DomainEvent).payload as ClubMatchesMode)
                }
        }

    private fun createAd() =
        intent {
            // Only a successful status sets the header banner model, and an error leaves the state
            // without a banner.
            getHeaderBannerAdInteractor.getAdsStatus().onSuccessSuspend {
                reduce { screenStateReducer.setAdsHeaderBannerModel(state, it) }
            }
        }

    private fun initialLoading() =
        intent {
            // startReloading runs before the filter request so that the screen shows loading
            // during the first fetch as well.
            reduce { screenStateReducer.startReloading(state) }
            // coroutineScope gives zipResultsSuspend the scope it takes and does not return until
            // the coroutines started in it finish.
            coroutineScope {
                loadFilters(scope = this)
                    .onSuccessSuspend {
                        // The first result (the head-to-head filters) goes to the filter state,
                        // and the second (the team form with seasons and tournaments) goes to the
                        // stage table. Both are applied before reloadData reads the state.
                        reduce { filterStateReducer.applyFiltersData(state, it.first as MatchTeamFilters) }
                        reduce { tableStateReducer.updateStageTable(state, it.second) }
                        reloadData()
                    }.onErrorSuspend {
                        // A failure here shows the full-screen error, and onReloadRetryClick then
                        // chooses initialLoading again if no filters data was stored.
                        reduce { screenStateReducer.showError(state) }
                    }
            }
        }

    // Both loaders take the same team id, and their results come back paired as first and second.
    private suspend fun loadFilters(scope: CoroutineScope) =
        zipResultsSuspend(
            scope = scope,
            first = { getTeamFiltersInteractor.loadHeadToHead(tagObjectId) },
            second = {
                getTeamSeasonsAndTournamentsInteractor.loadTeamForm(tagObjectId)
            },
        )

    private suspend fun fetchFixtures() =
        getPageShareLinkInteractor.fetchPage(
            feedIntent =
                FeedIntent.TagIntent(
                    tagId = tagId,
                    tabType = TagTabType.FIXTURES,
                ),
        )

    private fun loadUnreadDiscussionsCount() =
        intent {
            // Only success emits, and the count is reduced to whether it is above zero.
            getUnreadDiscussionsCountInteractor
                .execute()
                .onSuccessSuspend { unreadCount ->
                    eventMediator.emit(DomainEvent("unread_discussions", unreadCount > 0))
                }
        }

    private fun reloadMatches() {
        intent {
            // A full reload shows the reloading state, unlike the next-page flag used by
            // loadMoreMatches.
            reduce { screenStateReducer.startReloading(state) }
            getMatchesInteractor
                .loadMatchDetails(teamMatchesIntent = getMatchesIntentCreator.toFilterParams(state = state))
                .onSuccessSuspend {
                    reduce { screenStateReducer.applyLoadedMatches(state, it as TagMatchesData) }
                }.onErrorSuspend {
                    reduce { screenStateReducer.showError(state) }
                }
        }
    }

    private fun reloadTable() {
        intent {
            // The map is keyed by season name, and those keys also serve as season ids here, which
            // is why SeasonOption below gets the same value twice.
            val seasonsByName = state.tableState.teamSeasonsAndTournaments ?: emptyMap()
            // Without a selected season the first known one is used
            val seasonId =
                state.tableState.tableFiltersState.selectedSeasonName
                    ?: seasonsByName.keys.firstOrNull()
                    ?: ""
            // With keys S1 and S2 and no season selected, seasonId is S1. If no key matches, for
            // example with an empty map giving an empty id, tournaments is null and tournament
            // stays null.
            val tournaments = seasonsByName[seasonId]
            var tournament: SeasonOfTournamentShortModel? = null
            if (tournaments != null) {
                // The selected tournament is matched by name within that season, and the season's
                // first tournament is the fallback when no name matches.
                tournament =
                    tournaments.firstOrNull {
                        it.tournamentName == state.tableState.tableFiltersState.selectedTournamentName
                    } ?: tournaments.firstOrNull()
            }
            // With no tournament selected, the team's own table for the season is loaded.
            // Otherwise the tournament table is loaded, and the tournament found above is used
            // only in that branch.
            if (state.tableState.tableFiltersState.selectedTournamentName.isNullOrEmpty()) {
                seasonSelected(SeasonOption(seasonId, seasonId))
            } else {
                tournamentSelected(tournament)
            }
        }
    }

    private suspend fun addToFavorites(match: MatchTeaserUIModel) {
        intent {
            // The request sends the match id and its time. On success the state is not changed
            // here: the emitted event comes back through subscribeOnMatchFavoriteAdded, which
            // updates it, and other listeners receive the same event.
            saveFavoriteMatchesInfoInteractor
                .toggleFavoriteMatch(FavoriteMatchData(match.matchId, match.timeMs))
                .onSuccessSuspend {
                    analyticsTracker.logClick(match.matchId)
                    eventMediator.emit(DomainEvent("match_added_to_favorite", FavoriteMatchData(match.matchId, match.timeMs)))
                }
        }
    }

    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) {
        intent {
            // loadMatchSubscription is called with the match id as the removal request, and on
            // success the bare id is emitted, which subscribeOnMatchFavoriteRemoved casts to
            // String.
            removeFavoriteMatchesInfoInteractor
                .loadMatchSubscription(matchId = match.matchId)
                .onSuccessSuspend {
                    analyticsTracker.logClick(match.matchId)
                    eventMediator.emit(DomainEvent("match_removed_from_favorite", match.matchId))
                }
        }
    }

    private fun seasonSelected(season: SeasonOption) {
        intent {
            // The reloading flag set here also makes switchMode skip its reload until
            // onReadySuspend clears it.
            reduce { state.copy(reloading = true) }
            // The team table request needs a tournament season id, taken from the first tournament
            // of the chosen season, and it is empty when the season is unknown or has no
            // tournaments.
            val seasonId =
                state.tableState.teamSeasonsAndTournaments
                    ?.get(season.id)
                    ?.firstOrNull()
                    ?.tournamentSeasonId ?: ""
            getTeamTableInteractor
                .loadTeamTable(
                    teamId = state.objectId,
                    season = season.id,
                    tournamentId = seasonId,
                ).onReadySuspend {
                    reduce { state.copy(reloading = false) }
                }.onSuccessSuspend {
                    // season.name is stored with the loaded table and is then read back as the
                    // selected season by reloadTable.
                    reduce { tableStateReducer.selectSeason(state, it, season.name) }
                }.onErrorSuspend {
                    reduce { screenStateReducer.showError(state) }
                }
        }
    }

    private fun switchMode(mode: ClubMatchesMode) {
        intent {
            // A mode selection is always recorded. The reload is skipped while another load is
            // running or before the filters exist, and in the second case initialLoading's
            // reloadData later reads the recorded mode.
            reduce { filterStateReducer.selectMode(state, mode) }
            if (state.reloading || state.matchFiltersState.filtersData == null) return@intent
            reloadData()
        }
    }

    private fun tournamentSelected(tournamentModel: SeasonOfTournamentShortModel?) {
        intent {
            reduce { state.copy(reloading = true) }
            // A null tournament, or one without a season id, sends an empty id to the tournament
            // table request.
            val seasonId = tournamentModel?.tournamentSeasonId ?: ""
            getTournamentTableInteractor
                .loadTournamentTable(tournamentId = seasonId)
                .onReadySuspend {
                    reduce { state.copy(reloading = false) }
                }.onSuccessSuspend {
                    // The loaded table is stored together with the tournament model, which may be
                    // null.
                    reduce { tableStateReducer.selectSeasonAndTable(state, it, tournamentModel) }
                }.onErrorSuspend {
                    reduce { screenStateReducer.showError(state) }
                }
        }
    }
}
