/*
 * Holds the match home screen's state and one-off effects in an Orbit container, and turns user
 * actions into intents that change that state. When the container is created, it starts four jobs:
 * loading the current user's stats, the main data load, the header ad check and a subscription to
 * auth notifications. Screen handlers either reduce state through a closure object, open a screen
 * through appNavigator, emit a named event, or call a use case and act on its OperationResult. The
 * closure objects get the intent scope and this view model, so they share one state with the rest
 * of the class.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.ads.domain.GetRewardedAdUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_home.domain.MatchHomeFetcher
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeStateReducer
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The home tab of a match: the widgets the match has in its current phase (events, broadcast,
 * statistics, squad, table, meetings history, content feed and more), with the ads placed among
 * them. Posts of the content feed carry the admin actions of the current user's roles.
 */
internal class MatchViewModel(
    internal val matchId: String,
    internal val screenStateReducer: MatchHomeStateReducer,
    internal val appNavigator: NavigationApi,
    private val getMatchHomeTabDataInteractor: MatchHomeFetcher,
    private val eventMediator: EventMediator,
    internal val getBannerAdInteractor: GetInterstitialAdUseCase,
    internal val getBettingOddsAdInteractor: GetRewardedAdUseCase,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val addReactionsToContentInteractor: VoteUseCase,
    private val temporaryBanUserInteractor: ReportUseCase,
    private val permanentlyBanUserInteractor: StatusUseCase,
    private val deleteUserPostInteractor: ContentUseCase,
    private val complaintsInteractor: ComplaintsInteractor,
    private val authorizedStatusInteractor: AuthNotificationRepository,
    internal val currentUserInfoInteractor: UserStatsFetcher,
) : ViewModel(),
    ContainerHost<MatchScreenState, MatchHomeEffect> {

    /**
     * The lambda only launches intents and returns. Orbit runs intent bodies concurrently, so the
     * call order below sets the order in which they start, not the order in which they finish.
     */
    override val container: Container<MatchScreenState, MatchHomeEffect> =
        container(initialState = MatchScreenState()) {
            loadCurrentUserInfo()
            initialLoading()
            loadHeaderBannerAd()
            // This intent does not end once it is set up: collect suspends for as long as the
            // notification flow keeps emitting. Because it starts from container creation, there
            // is one subscription per container.
            subscribeToUserAuthorizations()
        }

    /**
     * A failed fetch is ignored: the roles keep their previous value.
     */
    private fun loadCurrentUserInfo() {
        intent {
            // The closure gets both the intent scope and the view model, so it can write the
            // fetched stats into state. Nothing handles the error branch.
            currentUserInfoInteractor.fetchStats()
                .onSuccessSuspend(MatchViewModelLoadCurrentUserInfoClosure1x1(this, this@MatchViewModel))
        }
    }

    private fun loadHeaderBannerAd() {
        intent {
            // Only a successful ads status reaches the closure; an error leaves the state as it
            // was.
            getHeaderBannerAdInteractor.getAdsStatus()
                .onSuccessSuspend(MatchViewModelLoadHeaderBannerAdClosure1x1(this, this@MatchViewModel))
        }
    }

    /**
     * Each flatMapSuspend stops the chain at the first error, and that error is the only one shown.
     * The ads are asked for only after the match data is in the state.
     */
    private fun initialLoading() {
        intent {
            // This reduce runs before the network call, so whatever it writes stays in state while
            // the fetch is in flight. A retry depends on this order.
            reduce(MatchViewModelInitialLoadingClosure1x1(this@MatchViewModel))
            // The chain has three stages: the home fetch, then two further results, each built by
            // flatMapSuspend from the previous success value. The onSuccessSuspend after each
            // stage receives that stage's value with the intent scope. The single onErrorSuspend
            // at the end catches an error from whichever stage failed.
            getMatchHomeTabDataInteractor.fetchMatchHome(matchId)
                .onSuccessSuspend(MatchViewModelInitialLoadingClosure1x2(this, this@MatchViewModel))
                .flatMapSuspend(MatchViewModelInitialLoadingClosure1x3(this@MatchViewModel))
                .onSuccessSuspend(MatchViewModelInitialLoadingClosure1x4(this, this@MatchViewModel))
                .flatMapSuspend(MatchViewModelInitialLoadingClosure1x5(this@MatchViewModel))
                .onSuccessSuspend(MatchViewModelInitialLoadingClosure1x6(this, this@MatchViewModel))
                .onErrorSuspend(MatchViewModelInitialLoadingClosure1x7(this, this@MatchViewModel))
        }
    }

    private fun subscribeToUserAuthorizations() {
        intent {
            // The collector gets the view model and the intent scope, so each emitted notification
            // can read and reduce the screen state.
            authorizedStatusInteractor.getNotificationFlow()
                .collect(UserAuthorizationsCollector(this@MatchViewModel, this))
        }
    }

    internal fun dispatchAddReactionsToContentClick(id: String, reactionType: VoteResult) {
        // The content type is always POST here. A Success whose value is not VoteData is dropped
        // silently by the safe cast, and the screen is left unchanged.
        intent {
            // The admin use cases type their results loosely, so success and failure are told apart
            // here rather than through onSuccessSuspend.
            when (val result = addReactionsToContentInteractor.execute(id, reactionType, ContentType.POST)) {
                is OperationResult.Success -> (result.value as? VoteData)
                    ?.let { MatchViewModelOnAddReactionsToContentClickClosure1x1(this, this@MatchViewModel).invoke(it) }
                is OperationResult.Error -> MatchViewModelOnAddReactionsToContentClickClosure1x2(this).invoke(result.exception)
            }
        }
    }

    /**
     * Only failure reaches the screen; a successful ban does not touch it.
     */
    internal fun dispatchPermanentBanClick(id: String) {
        intent {
            // The result is checked only for Error; any other result ends the intent with no
            // further effect.
            val result = permanentlyBanUserInteractor.execute(id)
            if (result is OperationResult.Error) {
                MatchViewModelOnPermanentBanClickClosure1x1(this).invoke(result.exception)
            }
        }
    }

    /**
     * The ban lasts three days: it is sent as the unix time three days from now.
     */
    internal fun dispatchTemporaryBanClick(id: String) {
        intent {
            // The end time is computed when the tap happens, so two taps on the same user send
            // different end times.
            val result = temporaryBanUserInteractor.execute(id, DateTimeUIUtils.getUnixTimeAfterDays(3))
            if (result is OperationResult.Error) {
                MatchViewModelOnTemporaryBanClickClosure1x1(this).invoke(result.exception)
            }
        }
    }

    fun saveScrollState(scrollState: ScrollState2) {
        // The reduce closure receives the given scroll state, so later reads of state can return
        // to the saved position.
        intent { reduce(MatchViewModelSaveScrollStateClosure1x1(this@MatchViewModel, scrollState)) }
    }

    /**
     * Retry repeats the whole initial sequence, so the screen passes through loading again.
     */
    fun onRetryClick() {
        // Each tap launches a new load intent next to any load that is still running; this call
        // does not cancel the earlier one.
        initialLoading()
    }

    fun onBottomDialogDismiss() {
        intent { reduce(MatchViewModelOnBottomDialogDismissClosure1x1(this@MatchViewModel)) }
    }

    fun onInfoWidgetTeamSelected(id: String) {
        intent { reduce(MatchViewModelOnInfoWidgetTeamSelectedClosure1x1(this@MatchViewModel, id)) }
    }

    fun onInformationWidgetItemClick(payload: Any?) {
        // No intent lambda is used here: an action object that holds the payload and this view
        // model serves as the intent body. The payload is untyped and may be null.
        intent(transformer = InformationWidgetItemClickAction(payload, this))
    }

    fun onMatchClick(id: String) {
        // Always opens the MAIN tab of the tapped match, even though this screen is already
        // showing a match.
        intent { appNavigator.showMatchScreen(id, MatchTab.MAIN) }
    }

    fun onMatchEventSelected(id: String) {
        intent { reduce(MatchViewModelOnMatchEventSelectedClosure1x1(this@MatchViewModel, id)) }
    }

    fun onNewsClick(id: String) {
        // The second argument is passed as null. onPostClick and onPostCommentsClick do the same
        // with the post screen.
        intent { appNavigator.showNewsContentScreen(id, null) }
    }

    fun onNewsCommentsClick(id: String) {
        intent { appNavigator.showBlogPostScreen(id) }
    }

    fun onPlayerClick(id: String) {
        intent { appNavigator.showTagScreen(id, null) }
    }

    fun onPostAdminMenuClick(adminActionModel: AdminActionModel) {
        // As with the information widget, the chosen admin action and this view model are handed
        // to a transformer object that runs as the intent body.
        intent(transformer = MatchViewModelOnPostAdminMenuClickClosure(adminActionModel, this))
    }

    fun onPostBlogClick(id: String) {
        intent { appNavigator.showAuthorScreen(id) }
    }

    fun onPostClick(id: String) {
        intent { appNavigator.showPostContentScreen(id, null) }
    }

    fun onPostCommentsClick(id: String) {
        intent { appNavigator.showPostContentScreen(id, null) }
    }

    /**
     * The post is removed from the state only after the server confirms.
     */
    fun onPostDeleteClick(id: String) {
        intent {
            // On success, the closure gets the post id as well as the returned value, so it knows
            // which entry to remove from state.
            when (val result = deleteUserPostInteractor.execute(id)) {
                is OperationResult.Success ->
                    MatchViewModelOnPostDeleteClickClosure1x1(this, this@MatchViewModel, id).invoke(result.value)
                is OperationResult.Error -> MatchViewModelOnPostDeleteClickClosure1x2(this).invoke(result.exception)
            }
        }
    }

    fun onPostEditClick(id: String) {
        intent { appNavigator.showPostEditorScreen(id) }
    }

    fun onPostReportClick(id: String, reason: String) {
        intent {
            // The two null arguments are passed as is, and the complaint always targets a POST.
            // Both success and error go to closures that hold only the intent scope.
            complaintsInteractor.makeComplaint(id, ContentType.POST, null, null, reason)
                .onSuccessSuspend(MatchViewModelOnPostReportClickClosure1x1(this))
                .onErrorSuspend(MatchViewModelOnPostReportClickClosure1x2(this))
        }
    }

    fun onShowAllBroadcastClick() {
        // These event names are plain strings and must match what subscribers of the mediator
        // listen for. Nothing in this class listens for them.
        intent { eventMediator.emit(NamedEvent("open_full_match_broadcast_tab")) }
    }

    fun onShowMoreStatisticsClick() {
        intent { eventMediator.emit(NamedEvent("open_match_statistics")) }
    }

    fun onFullTableClick() {
        intent { eventMediator.emit(NamedEvent("open_match_table")) }
    }

    fun onSquadCoachClick(id: String) {
        // Coaches, players, teams and the team's more content link all open the same tag screen
        // with a null second argument.
        intent { appNavigator.showTagScreen(id, null) }
    }

    fun onSquadLineUpGroupClick(groupType: MatchSquadGroupType) {
        // The selected group type is passed into the reduce closure, so the change stays within
        // state and nothing is navigated.
        intent { reduce(MatchViewModelOnSquadLineUpGroupClickClosure1x1(this@MatchViewModel, groupType)) }
    }

    fun onSquadLineUpTeamClick(id: String) {
        intent { reduce(MatchViewModelOnSquadLineUpTeamClickClosure1x1(this@MatchViewModel, id)) }
    }

    /**
     * Once a match is live, delayed or ended, tapping a squad player opens his match stats in
     * place. Otherwise his tag page opens.
     */
    fun onSquadPlayerClick(id: String) {
        intent {
            // The state is read when the intent runs, not when the tap happens. So a state update
            // that lands in between decides which branch is taken.
            if (isLineupVisible(state)) {
                reduce(MatchViewModelOnSquadPlayerClickClosure1x1(this@MatchViewModel, id))
            } else {
                appNavigator.showTagScreen(id, null)
            }
        }
    }

    fun onSquadViewTypeClick(type: MatchSquadViewType) {
        intent { reduce(MatchViewModelOnSquadViewTypeClickClosure1x1(this@MatchViewModel, type)) }
    }

    fun onTagClick(tagId: String) {
        // The tag id goes to a transformer object rather than straight to appNavigator, unlike the
        // player and team handlers.
        intent(transformer = MatchViewModelOnTagClickClosure(tagId, this))
    }

    fun onTeamClick(id: String) {
        intent { appNavigator.showTagScreen(id, null) }
    }

    fun onTeamMoreContentClick(id: String) {
        intent { appNavigator.showTagScreen(id, null) }
    }

    /**
     * Only a live, delayed or ended match counts. Unlike the squad tab, the home tab data carries
     * no match minute, so the state alone decides.
     */
    private fun isLineupVisible(state: MatchScreenState): Boolean =
        when (state.data?.matchState) {
            // When data is still null, before the first load succeeds, the match state is null and
            // falls to the else branch. So a tap on a squad player then opens the tag screen.
            MatchState.MATCH_LIVE, MatchState.MATCH_DELAYED, MatchState.MATCH_ENDED -> true
            else -> false
        }
}
