/*
 * Drives the team tab of a tag's matches screen with an Orbit container that holds
 * TagTeamMatchesScreenState and emits TagTournamentMatchesEvent side effects. At creation it
 * requests an ad, runs the initial load chain and starts two favorite-event listeners. Later user
 * actions either navigate or change state through reduce and then load matches again. Each reduce
 * and follow-up step is handed to a closure object that receives this view model, so those objects
 * read the internal constructor fields. Match requests are always built from the current state by
 * MatchesIntentCreator.buildTeamRequest, so state changes must land before a request is built.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.models.FeedIntent
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsReporter
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersStateMapper
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The mode argument is not stored as a field; it is only used to seed the initial filter state,
 * and it may be null.
 */
class TagTeamMatchesViewModel(
    mode: TabMatchesTimeMode?,
    internal val tagId: String,
    internal val tagObjectId: String,
    internal val getMatchesInteractor: MatchDetailsLoader,
    internal val getTeamFiltersInteractor: HeadToHeadLoader,
    internal val analyticsTracker: TagMatchesAnalyticsReporter,
    internal val screenStateReducer: TagTeamMatchesStateReducer,
    internal val filterStateReducer: TeamMatchesFiltersStateMapper,
    internal val getMatchesIntentCreator: MatchesIntentCreator,
    private val getPageShareLinkInteractor: GetPageShareLinkInteractor,
    internal val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    internal val adsManager: AdsRepository,
    internal val navigator: NavigationApi,
    internal val getFavoriteMatchesInfoInteractor: MatchListLoader,
    internal val saveFavoriteMatchesInfoInteractor: FavoriteMatchToggler,
    internal val removeFavoriteMatchesInfoInteractor: MatchSubscriptionLoader,
    internal val eventMediator: EventMediator
) : ViewModel(), ContainerHost<TagTeamMatchesScreenState, TagTournamentMatchesEvent> {

    /**
     * The initial state carries only the object id and the externally chosen mode. Everything else
     * is filled in by later reduces. Each onCreate step is its own intent, so the two event
     * subscriptions start without waiting for the initial load to finish.
     */
    override val container =
        container<TagTeamMatchesScreenState, TagTournamentMatchesEvent>(
            TagTeamMatchesScreenState(
                objectId = tagObjectId,
                filtersState = TeamMatchesFiltersState(externallySelectedMode = mode)
            ), onCreate = {
                createAd()
                initialLoading()
                subscribeOnMatchFavoriteAdded()
                subscribeOnMatchFavoriteRemoved()
            }
        )

    /**
     * Only reports analytics for this tag and leaves the state unchanged.
     */
    fun screenShown() = intent {
        analyticsTracker.reportTagEvent(tagId, TagCategory.FOOTBALL_TOURNAMENT)
    }

    /**
     * The ad model returned for the TAGS section is stored in state by the closure's reduce,
     * independently of the header banner status checked in initialLoading.
     */
    internal fun createAd() = intent {
        val ad = adsManager.markAdViewed(AdManagerRequestModel(AdSectionType.TAGS))
        reduce(TagTeamMatchesViewModelCreateAdClosure1x1(ad))
    }

    /**
     * Both branches launch a new intent rather than awaiting it, so this intent ends as soon as
     * the reload has been started.
     */
    fun onReloadRetryClick() = intent {
        // Without loaded filters the whole screen has to be loaded again
        if (state.filtersState.filtersData == null) initialLoading()
        else reloadMatches()
    }

    @Suppress("LabeledExpression")
    internal fun initialLoading() = intent {
        // This reduce runs before any request starts, so whatever it writes is already in state
        // when the first request chain reads it.
        reduce(TagTeamMatchesViewModelInitialLoadingClosure1x1(this@TagTeamMatchesViewModel))
        // The chain starts from the header banner ads status and then runs three flatMapSuspend
        // steps, each paired with an onSuccessSuspend handler that can reduce state. The single
        // onErrorSuspend at the end is the only error handler for the whole chain.
        getHeaderBannerAdInteractor.getAdsStatus()
            .onSuccessSuspend(TagTeamMatchesViewModelInitialLoadingClosure1x2(this, this@TagTeamMatchesViewModel))
            .flatMapSuspend(TagTeamMatchesViewModelInitialLoadingClosure1x3(this@TagTeamMatchesViewModel))
            .onSuccessSuspend(TagTeamMatchesViewModelInitialLoadingClosure1x4(this, this@TagTeamMatchesViewModel))
            .flatMapSuspend(TagTeamMatchesViewModelInitialLoadingClosure1x5(this@TagTeamMatchesViewModel))
            .onSuccessSuspend(TagTeamMatchesViewModelInitialLoadingClosure1x6(this, this@TagTeamMatchesViewModel))
            .flatMapSuspend(TagTeamMatchesViewModelInitialLoadingClosure1x7(this@TagTeamMatchesViewModel))
            .onSuccessSuspend(TagTeamMatchesViewModelInitialLoadingClosure1x8(this, this@TagTeamMatchesViewModel))
            .onSuccessSuspend(TagTeamMatchesViewModelInitialLoadingClosure1x9(this@TagTeamMatchesViewModel))
            .onErrorSuspend(TagTeamMatchesViewModelInitialLoadingClosure1x10(this, this@TagTeamMatchesViewModel))
    }

    fun loadMoreMatches() = intent {
        // The reduce completes before buildTeamRequest reads state, so the request for the next
        // page reflects what this reduce just wrote.
        reduce(TagTeamMatchesViewModelLoadMoreMatchesClosure1x1(this@TagTeamMatchesViewModel))
        // The cast assumes that a team request always yields TagMatchesData. Any other success
        // type throws ClassCastException inside the map.
        getMatchesInteractor.loadMatchDetails(
            getMatchesIntentCreator.buildTeamRequest(
                state
            )
        ).map { it as TagMatchesData }.onSuccessSuspend(
            TagTeamMatchesViewModelLoadMoreMatchesClosure1x2(this, this@TagTeamMatchesViewModel)
        ).onErrorSuspend(
            TagTeamMatchesViewModelLoadMoreMatchesClosure1x3(this, this@TagTeamMatchesViewModel)
        )
    }

    /**
     * The id is not used. Retrying simply starts a fresh loadMoreMatches intent built from the
     * current state.
     */
    fun onLoadMoreRetryClick(id: String) = intent {
        loadMoreMatches()
    }

    fun onMatchBettingOddsClick() = intent {
        // Opens the fixed URL from the companion object and leaves the state unchanged.
        navigator.showPlayerProfileScreen(SOME_BETTING_URL)
    }

    // Share link of the tag's fixtures tab
    internal suspend fun loadFixtures() =
        getPageShareLinkInteractor.fetchPage(FeedIntent.TagIntent(tagId, TagTabType.FIXTURES))

    /**
     * Always opens the match on its MAIN tab.
     */
    fun openMatch(id: String) = intent {
        navigator.showMatchScreen(id, MatchTab.MAIN)
    }

    fun onFilterSelected(item: MatchesFilterItem) = intent {
        // The filter is written into state first; reloadMatches is called only after this reduce
        // returns, so its request sees the new filter.
        reduce(TagTeamMatchesViewModelOnFilterSelectedClosure1x1(this@TagTeamMatchesViewModel, item))
        reloadMatches()
    }

    fun reloadMatches() = intent {
        // Same order as loadMoreMatches: the state is reduced first and the request is then built
        // from the updated state. Here the result goes to reload-specific success and error
        // handlers.
        reduce(TagTeamMatchesViewModelReloadMatchesClosure1x1(this@TagTeamMatchesViewModel))
        getMatchesInteractor.loadMatchDetails(
            getMatchesIntentCreator.buildTeamRequest(state)
        ).map { it as TagMatchesData }
            .onSuccessSuspend(TagTeamMatchesViewModelReloadMatchesClosure1x2(this, this@TagTeamMatchesViewModel))
            .onErrorSuspend(TagTeamMatchesViewModelReloadMatchesClosure1x3(this, this@TagTeamMatchesViewModel))
    }

    fun share() = intent(transformer = TagTeamMatchesViewModelShareClosure())

    /**
     * All favorite-toggle logic lives in the transformer, which receives both the match and this
     * view model.
     */
    fun onFavoriteClick(match: MatchTeaserUIModel) =
        intent(transformer = TagTeamMatchesViewModelOnFavoriteClickClosure(match, this))

    internal suspend fun addToFavorites(match: MatchTeaserUIModel) =
        intent(transformer = TagTeamMatchesViewModelAddToFavoritesClosure2(match, this))

    /**
     * Only the success result is handled. A failed result reaches no handler here and the state is
     * left as it was.
     */
    internal suspend fun removeFromFavorites(match: MatchTeaserUIModel) = intent {
        val subscriptionResult =
            removeFavoriteMatchesInfoInteractor.loadMatchSubscription(matchId = match.matchId)
        subscriptionResult.onSuccessSuspend(
            TagTeamMatchesViewModelRemoveFromFavoritesClosure2x1(this, this@TagTeamMatchesViewModel, match)
        )
    }

    /**
     * collect keeps this intent suspended for as long as the flow keeps emitting. That is why each
     * event key has its own intent, and why these intents are started last in onCreate.
     */
    internal fun subscribeOnMatchFavoriteAdded() = intent {
        eventMediator.observeEvents("match_added_to_favorite")
            .collect(TagTeamMatchesViewModelSubscribeOnMatchFavoriteAddedClosure1x1(this, this@TagTeamMatchesViewModel))
    }

    internal fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator.observeEvents("match_removed_from_favorite")
            .collect(TagTeamMatchesViewModelSubscribeOnMatchFavoriteRemovedClosure1x1(this, this@TagTeamMatchesViewModel))
    }

    /**
     * Ad clicks and impressions are only forwarded to analytics, keyed by the ad unit id.
     */
    fun adClick(adUnitId: String) = intent {
        analyticsTracker.reportClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsTracker.reportScreenView(adUnitId)
    }

    fun categorySelected(buttonModel: ButtonModel) = intent {
        // As in onFilterSelected, the category choice is reduced into state before reloadMatches
        // builds its request from it.
        reduce(TagTeamMatchesViewModelCategorySelectedClosure1x1(this@TagTeamMatchesViewModel, buttonModel))
        reloadMatches()
    }

    companion object {
        /**
         * Constant URL passed to showPlayerProfileScreen by onMatchBettingOddsClick.
         */
        private const val SOME_BETTING_URL = "https://odds-partner.example/c/AFFILIATE_CAMPAIGN_ID?"
    }

}
