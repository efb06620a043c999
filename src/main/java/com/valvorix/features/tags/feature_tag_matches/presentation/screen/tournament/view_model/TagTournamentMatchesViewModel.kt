/*
 * Drives the tournament matches screen of a tag. An Orbit container holds
 * TagTournamentMatchesScreenState, every public method runs as an intent, and state changes go
 * through the two injected reducers, one for the screen and one for the filters. Startup loads the
 * ads status, share link, tournament filters and favorite ids in sequence, then the match list.
 * Filter, category, paging and retry calls rebuild the request from the current state via
 * MatchesIntentCreator and feed the result back through the reducer. Favorites stay in sync from
 * the user's own toggles and from EventMediator events, and sharing is sent to the UI as a side
 * effect.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match.MatchTournamentFilters
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_utils.result_api.map
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchScoreLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.matches.domain.MatchTableLoader
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.models.FeedIntent
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsReporter
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentMatchesFiltersStateMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagId keys the analytics and the share link, and tagObjectId seeds the initial state and the
 * filters request. tournamentId may be null and is handed to the filters reducer when filters
 * arrive.
 */
class TagTournamentMatchesViewModel(
    private val tagId: String,
    private val tagObjectId: String,
    private val tournamentId: Int?,
    private val getMatchesInteractor: MatchScoreLoader,
    private val getTournamentFiltersInteractor: MatchTableLoader,
    private val analyticsTracker: TagMatchesAnalyticsReporter,
    private val screenStateReducer: TagTournamentMatchesStateReducer,
    private val filterStateReducer: TournamentMatchesFiltersStateMapper,
    private val getMatchesIntentCreator: MatchesIntentCreator,
    private val getPageShareLinkInteractor: GetPageShareLinkInteractor,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val adsManager: AdsRepository,
    private val navigator: NavigationApi,
    private val eventMediator: EventMediator,
    private val getFavoriteMatchesInfoInteractor: MatchListLoader,
    private val saveFavoriteMatchesInfoInteractor: FavoriteMatchToggler,
    private val removeFavoriteMatchesInfoInteractor: MatchSubscriptionLoader,
) : ViewModel(), ContainerHost<TagTournamentMatchesScreenState, TagTournamentMatchesEvent> {

    /**
     * onCreate launches five separate intents, so the ad, the startup chain and the three event
     * subscriptions run concurrently rather than one after another. The subscriptions keep
     * collecting for the life of the container.
     */
    override val container: Container<TagTournamentMatchesScreenState, TagTournamentMatchesEvent> =
        container(
            initialState = TagTournamentMatchesScreenState(tagObjectId),
            onCreate = {
                createAd()
                initialLoading()
                collectCalendarTourEvents()
                subscribeOnMatchFavoriteAdded()
                subscribeOnMatchFavoriteRemoved()
            },
        )

    private fun subscribeOnMatchFavoriteAdded() = intent {
        // A favorite added elsewhere is mirrored here too. This payload is read as
        // FavoriteMatchData, whereas the removal event below carries the bare match id as a
        // String.
        eventMediator.observeEvents("match_added_to_favorite")
            .collect { event ->
                reduce { screenStateReducer.addFavoriteMatch(state, ((event as DomainEvent).payload as FavoriteMatchData).matchId) }
            }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator.observeEvents("match_removed_from_favorite")
            .collect { event ->
                reduce { screenStateReducer.removeFavoriteMatch(state, (event as DomainEvent).payload as String) }
            }
    }

    /**
     * adClick and adShown only report analytics for the given ad unit and never touch state.
     */
    fun adClick(adUnitId: String) = intent {
        analyticsTracker.reportClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.reportScreenView(adUnitId)
    }

    fun screenShown() = intent {
        analyticsTracker.reportTagEvent(tagId, TagCategory.FOOTBALL_TOURNAMENT)
    }

    /**
     * Switching category updates the filters and reloads without the calendar fallback that
     * reloadMatches applies, so an empty calendar stays empty here instead of switching to
     * results.
     */
    fun categorySelected(buttonModel: ButtonModel) = intent {
        reduce {
            filterStateReducer.onCategorySelected(
                state = state,
                category = buttonModel.category,
            )
        }
        reloadMatchesForCategorySelected()
    }

    fun onFilterSelected(item: MatchesFilterItem) = intent {
        reduce {
            filterStateReducer.onFilterItemSelected(
                state = state,
                item = item,
            )
        }
        reloadMatches()
    }

    fun loadMoreMatches() = intent {
        // The page is advanced in state before the request is built, so the request reflects the
        // next page. A failure sets only the load-more error state.
        reduce { screenStateReducer.loadNextPage(state) }
        getMatchesInteractor.loadMatchScore(getMatchesIntentCreator.buildTournamentRequest(state))
            .onSuccessSuspend { intent ->
                reduce { screenStateReducer.onMatchesLoaded(state, intent as TagMatchesData) }
            }
            .onErrorSuspend { errorIntent ->
                reduce { screenStateReducer.onLoadMoreError(state) }
            }
    }

    /**
     * Retrying a failed page reruns loadMoreMatches as a new intent.
     */
    fun onLoadMoreRetryClick(id: String) = intent {
        loadMoreMatches()
    }

    fun onReloadRetryClick() = intent {
        // With no season selected, retry reruns the full startup chain: ads, share link, filters,
        // favorites, then matches. Once a season exists, only the match list is fetched again.
        if (state.filtersState.selectedSeasonId == null) {
            initialLoading()
        } else {
            reloadMatches()
        }
    }

    fun onFavoriteClick(match: MatchTeaserUIModel) = intent {
        // The toggle decides by the ids already in state, so a tap removes a listed favorite and
        // adds any other match. State changes only after the interactor reports success.
        if (state.favoriteMatchesIds.contains(match.matchId)) {
            removeFromFavorites(match)
        } else {
            addToFavorites(match)
        }
    }

    fun onMatchBettingOddsClick() = intent {
        navigator.showPlayerProfileScreen("https://odds-partner.example/c/0000000000000000?")
    }

    fun openMatch(id: String) = intent {
        navigator.showMatchStartChain(id, MatchTab.MAIN)
    }

    fun share() = intent {
        // Nothing is emitted until initialLoading has stored a share link. The UI receives it as a
        // one-shot ShareAction side effect.
        state.shareLink?.let { postSideEffect(TagTournamentMatchesEvent.ShareAction(it)) }
    }

    fun reloadMatches() = intent {
        // This is the shared refresh path for filter changes, retries, startup and calendar-tour
        // events. After the reducer resets the list, the request is built from that reset state. A
        // successful load passes through changeModeAndReloadIfCalendarEmpty, which may swap in
        // results data, and any failure shows the screen error.
        reduce { screenStateReducer.reloadMatches(state) }
        getMatchesInteractor.loadMatchScore(getMatchesIntentCreator.buildTournamentRequest(state))
            .flatMapSuspend { changeModeAndReloadIfCalendarEmpty(it as TagMatchesData) }
            .onSuccessSuspend { intent ->
                reduce { screenStateReducer.onMatchesLoaded(state, intent) }
            }
            .onErrorSuspend { errorIntent ->
                reduce { screenStateReducer.showError(state) }
            }
    }

    private fun reloadMatchesForCategorySelected() = intent {
        reduce { screenStateReducer.reloadMatches(state) }
        getMatchesInteractor.loadMatchScore(getMatchesIntentCreator.buildTournamentRequest(state))
            .onSuccessSuspend { intent ->
                reduce { screenStateReducer.onMatchesLoaded(state, intent as TagMatchesData) }
            }
            .onErrorSuspend { errorIntent ->
                reduce { screenStateReducer.showError(state) }
            }
    }

    /**
     * The steps run in order: ads status, share link, tournament filters, favorite ids and finally
     * matches. Each flatMapSuspend starts only after the previous step succeeded and its value was
     * reduced into state, so a failure at any step skips the rest and ends in showError. For
     * example, if the filters request fails, favorites and matches are never requested.
     */
    private fun initialLoading() = intent {
        reduce { screenStateReducer.reloadMatches(state) }
        getHeaderBannerAdInteractor.getAdsStatus()
            .onSuccessSuspend { intent ->
                reduce { screenStateReducer.updateAdsHeaderBanner(state, intent) }
            }
            .flatMapSuspend { loadShareLink() }
            .onSuccessSuspend { intent ->
                reduce { screenStateReducer.updateShareLink(state, intent) }
            }
            .flatMapSuspend { getTournamentFiltersInteractor.loadMatchTable(tagObjectId) }
            .onSuccessSuspend { intent ->
                reduce { filterStateReducer.onFiltersLoaded(state, intent as MatchTournamentFilters, tournamentId) }
            }
            .flatMapSuspend { getFavoriteMatchesInfoInteractor.loadMatchList() }
            .onSuccessSuspend { intent ->
                reduce { screenStateReducer.updateFavoriteMatches(state, intent) }
            }
            .onSuccessSuspend { reloadMatches() }
            .onErrorSuspend { errorIntent ->
                reduce { screenStateReducer.showError(state) }
            }
    }

    private suspend fun loadShareLink() =
        getPageShareLinkInteractor.fetchPage(FeedIntent.TagIntent(tagId, TagTabType.FIXTURES))

    /**
     * The work is wrapped in its own intent, so the caller returns without waiting for the toggle.
     * The saved data carries the match time alongside the id.
     */
    private suspend fun addToFavorites(match: MatchTeaserUIModel) {
        intent {
            saveFavoriteMatchesInfoInteractor.toggleFavoriteMatch(FavoriteMatchData(match.matchId, match.timeMs))
                .onSuccessSuspend {
                    reduce { screenStateReducer.addFavoriteMatch(state, match.matchId) }
                }
        }
    }

    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) {
        intent {
            removeFavoriteMatchesInfoInteractor.loadMatchSubscription(match.matchId)
                .onSuccessSuspend {
                    reduce { screenStateReducer.removeFavoriteMatch(state, match.matchId) }
                }
        }
    }

    private fun createAd() = intent {
        // Called once from onCreate, in parallel with initialLoading, to request the ad for the
        // TAGS section.
        val ad = adsManager.markAdViewed(
            AdManagerRequestModel(
                sectionTypeValue = AdSectionType.TAGS,
            ),
        )
        // The reducer only stores the loaded ad, no interactor is involved
        reduce { state.copy(adModel = ad) }
    }

    private fun collectCalendarTourEvents() = intent {
        // Each calendar-tour event sets tourNumber and then triggers a reload. If the payload is
        // not a DomainEvent carrying an Int, the safe casts yield null, and the reload uses a null
        // tour.
        eventMediator.observeEvents("open_calendar_tour")
            .collect { event ->
                reduce { state.copy(filtersState = state.filtersState.copy(tourNumber = (event as? DomainEvent)?.payload as? Int)) }
                reloadMatches()
            }
    }

    /**
     * Declared on SimpleSyntax so it can reduce inside the calling intent and read the updated
     * state. Outside CALENDAR mode, or when the first season has matches, the data passes through
     * unchanged. For example, an empty seasons list, or a first season whose matches are null or
     * empty, makes noCalendarMatches true. The category then switches to RESULTS, and a second
     * request built from that new state replaces the result, including its error.
     */
    private suspend fun SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesEvent>.changeModeAndReloadIfCalendarEmpty(matches: TagMatchesData): OperationResult<TagMatchesData> {
        if (state.filtersState.selectedMode != TabMatchesTimeMode.CALENDAR) return success(matches)

        val noCalendarMatches = matches
            .seasons
            .firstOrNull()
            ?.matches
            .isNullOrEmpty()

        if (!noCalendarMatches) return success(matches)

        reduce {
            filterStateReducer.onCategorySelected(
                state = state,
                category = ButtonCategory.RESULTS,
            )
        }

        return getMatchesInteractor.loadMatchScore(getMatchesIntentCreator.buildTournamentRequest(state)).map { it as TagMatchesData }
    }
}
