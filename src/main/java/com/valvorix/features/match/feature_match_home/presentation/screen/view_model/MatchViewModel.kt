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
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.ScrollStateModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_home.domain.MatchHomeFetcher
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeStateReducer
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class MatchViewModel(
    private val matchId: String,
    private val screenStateReducer: MatchHomeStateReducer,
    private val appNavigator: NavigationApi,
    private val getMatchHomeTabDataInteractor: MatchHomeFetcher,
    private val eventMediator: EventMediator,
    private val getBannerAdInteractor: GetInterstitialAdUseCase,
    private val getBettingOddsAdInteractor: GetRewardedAdUseCase,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val addReactionsToContentInteractor: VoteUseCase,
    private val temporaryBanUserInteractor: ReportUseCase,
    private val permanentlyBanUserInteractor: StatusUseCase,
    private val deleteUserPostInteractor: ContentUseCase,
    private val complaintsInteractor: ComplaintsInteractor,
    private val authorizedStatusInteractor: AuthNotificationRepository,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
) : ViewModel(),
    ContainerHost<MatchScreenState, Nothing> {

    /**
     * The onCreate steps each launch their own intent, so their results can reach the state in any
     * order. Reducers must not assume user info, match data or the header banner arrived first.
     */
    override val container: Container<MatchScreenState, Nothing> = container(
        MatchScreenState(),
        onCreate = {
            loadCurrentUserInfo()
            initialLoading()
            loadHeaderBannerAd()
            subscribeToUserAuthorizations()
        }
    )

    /**
     * A failed fetch is ignored: currentUser keeps its previous value and no error is set.
     */
    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.fetchStats()
            .onSuccessSuspend { reduce { state.copy(currentUser = it) } }
    }

    /**
     * A failed fetch is ignored here, so the header banner stays unset.
     */
    private fun loadHeaderBannerAd() = intent {
        getHeaderBannerAdInteractor.execute()
            .onSuccessSuspend { reduce { screenStateReducer.setHeaderBannerAd(state, it) } }
    }

    /**
     * Reactions are always sent with ContentType.POST, whatever content the id points to.
     */
    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
        addReactionsToContentInteractor.execute(
            id,
            reactionType,
            ContentType.POST
        )
            .onSuccessSuspend { reduce { screenStateReducer.setPostReactions(state, it) } }
            .onErrorSuspend { reduce { state.copy(error = it) } }
    }

    /**
     * Only failure changes the state; a successful ban does not touch the screen.
     */
    private fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor.execute(id)
            .onErrorSuspend { reduce { state.copy(error = it) } }
    }

    private fun onTemporaryBanClick(id: String) = intent {
        // The ban length is fixed at three days, given in seconds; success leaves the state
        // unchanged.
        temporaryBanUserInteractor.execute(id, DateTimeUIUtils.daysInSeconds(3))
            .onErrorSuspend { reduce { state.copy(error = it) } }
    }

    fun saveScrollState(scrollState: ScrollStateModel) = intent {
        reduce { screenStateReducer.setScrollState(state, scrollState) }
    }

    /**
     * collect suspends for as long as the flow is active, so this intent keeps running and applies
     * every authorization change while the container lives.
     */
    private fun subscribeToUserAuthorizations() = intent {
        authorizedStatusInteractor.getNotificationFlow().collect {
            reduce { screenStateReducer.setAuthorized(state, it) }
        }
    }

    private fun initialLoading() =
        intent {
            reduce { screenStateReducer.setLoading(state) }
            // Later steps run only after this fetch succeeds; each flatMapSuspend stops the chain
            // at the first error, and that error is the only one shown via setError.
            getMatchHomeTabDataInteractor.fetchMatchHome(matchId)
                .onSuccessSuspend { reduce { screenStateReducer.setMatchHomeData(state, it) } }
                .flatMapSuspend { getBettingOddsAdInteractor.execute() }
                .onSuccessSuspend { reduce { screenStateReducer.setBettingOddsAd(state, it) } }
                .flatMapSuspend { getBannerAdInteractor.execute() }
                .onSuccessSuspend { reduce { screenStateReducer.setBannerAd(state, it) } }
                .onErrorSuspend { reduce { screenStateReducer.setError(state, it) } }
        }

    /**
     * Refresh repeats the whole initial sequence, including setLoading, so the screen passes
     * through the loading state again.
     */
    fun refresh() = initialLoading()

    fun onBottomDialogDismiss() = intent {
        reduce { screenStateReducer.hideBottomDialog(state) }
    }

    fun onFullTableClick() = intent {
        eventMediator.emit(NamedEvent("open_match_table"))
    }

    fun onInfoWidgetTeamSelected(id: String) = intent {
        reduce { screenStateReducer.selectInfoWidgetTeam(state, id) }
    }

    /**
     * Payloads that are not String are dropped without feedback.
     */
    fun onInformationWidgetItemClick(payload: Any) = intent {
        if (payload is String) {
            appNavigator.showTagScreen(payload)
        }
    }

    fun onMatchClick(id: String) = intent {
        appNavigator.showMatchScreen(id)
    }

    fun onMatchEventSelected(id: String) = intent {
        reduce { screenStateReducer.selectMatchEvent(state, id) }
    }

    fun onNewsClick(id: String) = intent {
        appNavigator.showNewsContentScreen(id)
    }

    fun onNewsCommentsClick(id: String) = intent {
        appNavigator.showBlogPostScreen(id)
    }

    fun onPlayerClick(id: String) = intent {
        appNavigator.showTagScreen(id)
    }

    /**
     * Admin actions other than these three are ignored here. Post deletion goes through
     * onPostDeleteClick instead.
     */
    fun onPostAdminMenuClick(adminActionModel: AdminActionModel) = intent {
        when (adminActionModel) {
            is AdminActionModel.AddReactions ->
                onAddReactionsToContentClick(adminActionModel.id, adminActionModel.reactionType)
            is AdminActionModel.TemporaryBan -> onTemporaryBanClick(adminActionModel.userId)
            is AdminActionModel.PermanentBan -> onPermanentBanClick(adminActionModel.userId)
            else -> Unit
        }
    }

    fun onPostBlogClick(id: String) = intent {
        appNavigator.showAuthorScreen(id)
    }

    fun onPostClick(id: String) = intent {
        appNavigator.showPostContentScreen(id)
    }

    /**
     * This opens the user profile screen for the id, not a comments screen.
     */
    fun onPostCommentsClick(id: String) = intent {
        appNavigator.showUserProfileScreen(id)
    }

    /**
     * The post is removed from state only after the server confirms; on failure the list is left
     * as it was.
     */
    fun onPostDeleteClick(id: String) = intent {
        deleteUserPostInteractor.execute(id)
            .onSuccessSuspend { reduce { screenStateReducer.removePost(state, id) } }
            .onErrorSuspend { reduce { state.copy(error = it) } }
    }

    fun onPostEditClick(id: String) = intent {
        appNavigator.showPostEditorScreen(id)
    }

    /**
     * isComplaintSent is set to true and never reset in this class, so later complaints cannot
     * switch it off.
     */
    fun onPostReportClick(id: String, reason: String) = intent {
        complaintsInteractor.makeComplaint(id, ContentType.POST, reason = reason)
            .onSuccessSuspend { reduce { state.copy(isComplaintSent = true) } }
            .onErrorSuspend { reduce { state.copy(error = it) } }
    }

    fun onShowAllBroadcastClick() = intent {
        eventMediator.emit(NamedEvent("open_full_match_broadcast_tab"))
    }

    fun onShowMoreStatisticsClick() = intent {
        eventMediator.emit(NamedEvent("open_match_statistics"))
    }

    fun onSquadCoachClick(id: String) = intent {
        appNavigator.showTagScreen(id)
    }

    fun onSquadLineUpGroupClick(groupType: MatchSquadGroupType) = intent {
        reduce { screenStateReducer.selectLineUpGroup(state, groupType) }
    }

    fun onSquadLineUpTeamClick(id: String) = intent {
        reduce { screenStateReducer.selectLineUpTeam(state, id) }
    }

    fun onSquadPlayerClick(id: String) = intent {
        // Once a live, delayed or ended match is past minute 10, tapping a squad player selects
        // them in place. Otherwise it opens the tag screen for that id.
        if (hasLiveOrFinishedMatch(state)) {
            reduce { screenStateReducer.selectSquadPlayer(state, id) }
        } else {
            appNavigator.showTagScreen(id)
        }
    }

    fun onSquadViewTypeClick(type: MatchSquadViewType) = intent {
        reduce { screenStateReducer.selectSquadViewType(state, type) }
    }

    fun onTagClick(id: String) = intent {
        appNavigator.showTagScreen(id)
    }

    fun onTeamClick(id: String) = intent {
        appNavigator.showTagScreen(id)
    }

    fun onTeamMoreContentClick(id: String) = intent {
        appNavigator.showTagScreen(id)
    }

    // True only for a live, delayed or ended match that has passed its tenth minute.
    private fun hasLiveOrFinishedMatch(state: MatchScreenState) =
        when (state.matchState?.matchState) {
            // The existing comment says more than the code: only these three states count, and the
            // minute must be strictly above 10, so minute 10 itself gives false. The !! relies on
            // the when having matched a non-null matchState.
            MatchState.MATCH_LIVE, MatchState.MATCH_DELAYED, MatchState.MATCH_ENDED ->
                state.matchState!!.minutes > 10
            else -> false
        }
}
