/*
 * Drives a tag-based main feed through an Orbit MVI container whose MainFeedState is rebuilt by
 * TagsMainFeedStateReducer from many loaders. On creation it loads the current user's roles, runs
 * a full load and starts long-lived subscriptions for votes, new comments, auth changes, deleted
 * posts and favorite-match events. A full load combines eight flows, the feed plus widgets that
 * depend on the category. When the tag category doesn't support a widget, that widget's flow emits
 * a failure, and once the combined flow ends, loaders that need the loaded state run. User actions
 * reduce state, post a side effect, emit a named event through EventMediator or navigate through
 * NavigationApi.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import android.util.Range
import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.players.domain.GetPlayerLastMatchStatsInfoInteractor
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader
import com.valvorix.common.common_bl.teams.domain.TeamHonorsLoader
import com.valvorix.common.common_bl.teams.domain.TeamMatchesLoader
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentsLoader
import com.valvorix.common.common_bl.transfers.domain.TransferSearchUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayerUIModel
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTagsFlowInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTagsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.TagCategoryInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.TagDetailsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.TagSubscriptionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalytics
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The five leading constructor values are fixed for the instance. tagCategory chooses which widget
 * loaders call their interactors, statObjectId is the id handed to every statistics, ranking,
 * transfer and match loader, and tagId keys the feed pages, analytics and the tournament-transfers
 * widget gate.
 */
internal class MainFeedViewModel(
    private val tagId: String,
    private val tagCategory: TagCategory,
    private val tagObjectName: String,
    private val tagObjectLogo: String,
    private val statObjectId: String,
    private val mainFeedInteractor: MainFeedTagsFlowInteractor,
    private val stateReducer: TagsMainFeedStateReducer,
    private val voteInteractor: VoteInteractor,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthNotificationRepository,
    private val analyticsInteractor: MainFeedAnalytics,
    private val complaintsInteractor: ComplaintsInteractor,
    private val getPersonDataWithKeyStatisticInteractor: TagDetailsInteractor,
    private val getTournamentTopPlayersStatsInteractor: TournamentTeamsLoader,
    private val getTeamTopPlayersStatsInteractor: TeamAchievementsLoader,
    private val getTeamInformationInteractor: TeamMatchesLoader,
    private val getLatestTransfersInteractor: MainFeedTagsInteractor,
    private val getTeaserMatchesInteractor: TagCategoryInteractor,
    private val getTeammatesInteractor: TagSubscriptionInteractor,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val getTeamRankInTournamentInteractor: TeamHonorsLoader,
    private val getTournamentsTeamParticipatedInteractor: TeamRangeStatsLoader,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: NavigationApi,
    private val eventMediator: EventMediator,
    private val dateTimeUtils: DateTimeUIUtils,
    private val addReactionsToContentInteractor: VoteUseCase,
    private val permanentlyBanUserInteractor: StatusUseCase,
    private val temporaryBanUserInteractor: ReportUseCase,
    private val deleteUserPostInteractor: ContentUseCase,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
    private val getFavoriteMatchesInfoInteractor: MatchListLoader,
    private val saveFavoriteMatchesInfoInteractor: FavoriteMatchToggler,
    private val removeFavoriteMatchesInfoInteractor: MatchSubscriptionLoader,
    private val getPlayerLastMatchStatsInfoInteractor: GetPlayerLastMatchStatsInfoInteractor,
    private val getTopTournamentsForTransfersInteractor: TournamentsLoader,
    private val getLatestTopTransfersByTournamentInteractor: TransferSearchUseCase,
) : ViewModel(), ContainerHost<MainFeedState, MainFeedSideEffect> {

    // Holds the running search for the transfers-by-tournament widget, so that a newer tournament
    // selection can cancel an older one before it writes its result.
    private var loadJob: Job? = null

    // Computed without synchronization (LazyThreadSafetyMode.NONE) on first read. The vote
    // subscription is its only reader, and it is passed as the filter for vote change
    // notifications.
    private val selfNotificationsFilter: String by lazy(LazyThreadSafetyMode.NONE) { "" }

    // The initial state carries only the category. The block runs when the container starts, and
    // each call inside it launches its own intent, so the calls run concurrently rather than one
    // after another.
    override val container: Container<MainFeedState, MainFeedSideEffect> =
        container(MainFeedState(tagCategory)) {
            loadCurrentUserInfo()
            reloadData()
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeToAuthNotifications()
            subscribeToPostDeleted()
            subscribeOnMatchFavoriteAdded()
            subscribeOnMatchFavoriteRemoved()
        }

    // Only the roles are copied into state. A failed fetch leaves the roles as they were and shows
    // no error.
    private fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor.fetchStats()
                .onSuccess { userInfo ->
                    reduce { state.copy(currentUserRoles = userInfo.userRoles) }
                }
        }
    }

    // Runs after a full load. It needs the team and season that the reducers put into state, and
    // it applies only to player tags.
    private fun loadPlayerRecommendations() {
        intent {
            if (state.teamSeasonWithTeamIdData == null) return@intent
            if (state.tagCategory != TagCategory.FOOTBALL_PERSON) return@intent
            // The empty fallbacks only matter if the data went null between the guard and these
            // reads, because each read of state is separate.
            val teamId = state.teamSeasonWithTeamIdData?.teamId ?: ""
            val seasonId = state.teamSeasonWithTeamIdData?.seasonId ?: ""
            // Teammates come from statObjectId plus the team and season ids. A failure is ignored,
            // so the recommendations section simply stays as it was.
            getTeammatesInteractor.subscribeToTag(statObjectId, teamId, seasonId)
                .onSuccess { teammates ->
                    reduce { stateReducer.withPlayersRecommendations(state, teammates) }
                }
                .onFailure { }
        }
    }

    // Loads the tournament list and then the transfers for the first tournament only. With an
    // empty list, or a failure at either step, state is left unchanged.
    private fun loadTransfersByTournamentWidgetDataOptional() {
        intent {
            // The widget loads only when tagId is empty; any other tag skips it.
            if (tagId != "") return@intent
            getTopTournamentsForTransfersInteractor.loadTournaments()
                .onSuccess { tournaments ->
                    val tournament = tournaments.firstOrNull() ?: return@onSuccess
                    // The reducer receives both the full tournament list and the first
                    // tournament's transfers, so the widget can list every tournament while
                    // showing transfers for one.
                    getLatestTopTransfersByTournamentInteractor.search(tournament.id, tournament.transferWindows)
                        .onSuccess { transfers ->
                            reduce { stateReducer.withTransfersByTournaments(state, tournaments, transfers) }
                        }
                }
        }
    }

    // Reloads only the transfers list for a tournament the user picked. The tournament list in
    // state is left as it is.
    private fun loadTransfersByTournamentWidgetLatestTransfers(
        tournamentId: String,
        transferWindows: List<TransferWindowModel>,
    ) {
        intent {
            // Cancelling first means that if tournament A and then B are tapped quickly, A's
            // search is stopped and cannot overwrite B's transfers. The new Job is stored for the
            // next tap.
            loadJob?.cancel()
            loadJob =
                launch {
                    getLatestTopTransfersByTournamentInteractor.search(tournamentId, transferWindows)
                        .onSuccess { transfers ->
                            reduce { stateReducer.withTransfers(state, transfers) }
                        }
                }
        }
    }

    // The header banner status is requested only for team, person and tournament tags. Every other
    // category returns without a request, and a failed request changes nothing.
    private suspend fun loadAdHeaderBannerOptional() {
        intent {
            when (state.tagCategory) {
                TagCategory.FOOTBALL_TEAM,
                TagCategory.FOOTBALL_PERSON,
                TagCategory.FOOTBALL_TOURNAMENT,
                ->
                    getHeaderBannerAdInteractor.getAdsStatus().onSuccess { banner ->
                        reduce { stateReducer.withAdsState(state, banner) }
                    }

                else -> {
                    return@intent
                }
            }
        }
    }

    // Each optional loader emits exactly one value: either the interactor result or a failure
    // wrapping UnsupportedOperationException. combine only emits after every source has emitted
    // once, so a flow that returned silently would block the whole load.
    private suspend fun loadLatestTransfersOptional() =
        flow {
            // Latest transfers apply to team and tournament tags; for a person tag this flow emits
            // the failure.
            if (tagCategory != TagCategory.FOOTBALL_TEAM && tagCategory != TagCategory.FOOTBALL_TOURNAMENT) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getLatestTransfersInteractor.loadTags(statObjectId, tagCategory))
        }

    // Key statistics are loaded only for person tags, keyed by statObjectId.
    private suspend fun loadStatisticsOptional() =
        flow {
            if (tagCategory != TagCategory.FOOTBALL_PERSON) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getPersonDataWithKeyStatisticInteractor.loadTagDetails(statObjectId))
        }

    // For a person tag this and loadStatisticsOptional call interactors, while the team-ranking,
    // tournament-ranking, transfers and team-information loaders emit failures.
    private fun loadPlayerLastMatchStats() =
        flow {
            if (tagCategory != TagCategory.FOOTBALL_PERSON) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getPlayerLastMatchStatsInfoInteractor.load(statObjectId))
        }

    // Top-player stats are loaded only for tournament tags.
    private suspend fun loadTournamentRankingStatsOptional() =
        flow {
            if (tagCategory != TagCategory.FOOTBALL_TOURNAMENT) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getTournamentTopPlayersStatsInteractor.loadTournamentTeams(statObjectId))
        }

    // Top-player stats for a team tag. Every other category gets the failure, so combine still
    // receives a value.
    private suspend fun loadTeamRankingStatsOptional() =
        flow {
            if (tagCategory != TagCategory.FOOTBALL_TEAM) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getTeamTopPlayersStatsInteractor.loadTeamAchievements(statObjectId))
        }

    // The one widget loader with no category guard: teaser matches are requested for every
    // category, with the category passed through.
    private fun loadTeaserMatches() =
        flow {
            emit(getTeaserMatchesInteractor.loadTagsByCategory(statObjectId, tagCategory))
        }

    // Team information is loaded only for team tags.
    private fun loadTeamInformationWidget() =
        flow {
            if (tagCategory != TagCategory.FOOTBALL_TEAM) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getTeamInformationInteractor.loadTeamMatches(statObjectId))
        }

    // Team tags only. A selected tournament id must exist before the rank can be requested.
    private fun loadTeamRankInTournamentOptional() {
        intent {
            if (tagCategory != TagCategory.FOOTBALL_TEAM) {
                return@intent
            }
            // Without a selected tournament, fetch the ones the team played in over the last ten years
            if (state.selectedTeamRankTournamentId.isEmpty()) {
                // If getCurrentYear returns Y, the request covers Range(Y - 10, Y);
                // android.util.Range includes both ends, so that spans eleven years.
                val currentYear = dateTimeUtils.getCurrentYear()
                getTournamentsTeamParticipatedInteractor.loadTeamStatsInRange(statObjectId, Range(currentYear - 10, currentYear))
                    .onSuccess { tournaments ->
                        reduce { stateReducer.withDomesticLeagueTournaments(state, tournaments) }
                    }
            }
            // The state is read again after the reduce above, so a tournament id that the reducer
            // stored is picked up here. If the id is still empty, no rank is requested.
            if (state.selectedTeamRankTournamentId.isEmpty()) return@intent
            // Rank is fetched for this team in the selected tournament, and on success the reducer
            // stores it.
            getTeamRankInTournamentInteractor.loadTeamHonors(statObjectId, state.selectedTeamRankTournamentId)
                .onSuccess { rank ->
                    reduce { stateReducer.withTeamRankInTournament(state, rank) }
                }
        }
    }

    // Combines all feed sources into a stream of new states
    private suspend fun cleanLoadSource(syntax: SimpleSyntax<MainFeedState, MainFeedSideEffect>) =
        combine(
            mainFeedInteractor.reloadData(tagId, tagCategory, tagObjectName, tagObjectLogo, statObjectId),
            loadStatisticsOptional(),
            loadTeamRankingStatsOptional(),
            loadTournamentRankingStatsOptional(),
            loadLatestTransfersOptional(),
            loadTeaserMatches(),
            loadTeamInformationWidget(),
            loadPlayerLastMatchStats(),
        ) { results -> results.toList() }
            .map { results ->
                stateReducer.applyLoadResults(
                    syntax.state,
                    results[0].identity(),
                    results[1].identity(),
                    results[2].identity(),
                    results[3].identity(),
                    results[4].identity(),
                    results[5].identity(),
                    results[6].identity(),
                    results[7].identity(),
                )
            }
            .onCompletion {
                // Runs once the combined flow ends, whether it completes, fails or is cancelled,
                // for example when flatMapLatest replaces it after a new auth notification. Each
                // call starts its own intent, so the four loaders run concurrently against the
                // state that applyLoadResults produced. Separately, the onStart below emits a
                // withTagObject state before any result arrives, so the name and logo appear
                // first.
                loadPlayerRecommendations()
                loadTeamRankInTournamentOptional()
                loadTransfersByTournamentWidgetDataOptional()
                loadAdHeaderBannerOptional()
            }
            .onStart { emit(stateReducer.withTagObject(syntax.state, tagObjectName, tagObjectLogo, statObjectId, tagCategory)) }

    // Each event on this channel must be a DomainEvent whose payload is FavoriteMatchData; only
    // its matchId is used to mark the teaser. A cast that fails throws inside this collection.
    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            eventMediator
                .observeEvents("match_added_to_favorite")
                .collect { event ->
                    reduce { stateReducer.markMatchFavorite(state, (event as DomainEvent).payload.identity<FavoriteMatchData>().matchId) }
                }
        }
    }

    // Unlike the added event, the removal payload is the match id itself, read as a String.
    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            eventMediator
                .observeEvents("match_removed_from_favorite")
                .collect { event ->
                    reduce { stateReducer.unmarkMatchFavorite(state, (event as DomainEvent).payload.identity<String>()) }
                }
        }
    }

    // Not registered for idling, because the collection never ends. Each auth notification starts
    // a new full load, and flatMapLatest cancels any load still running from the previous
    // notification. flowOn changes only the dispatcher of the notification source; the load and
    // the reduces run in the intent.
    private fun subscribeToAuthNotifications() {
        intent(registerIdling = false) {
            authorizedStatusInteractor.getNotificationFlow()
                .flowOn(dispatcherProvider.defaultDispatcher)
                .flatMapLatest { cleanLoadSource(this@intent) }
                .collect { newState -> reduce { newState } }
        }
    }

    // Not registered for idling because the subscription stays open. Each added comment raises the
    // count on the item matching its content id and type.
    private fun subscribeToCommentAddedNotifications() {
        intent(registerIdling = false) {
            commentAddedNotificationInteractor
                .subscribeToCommentAddedNotifications()
                .flowOn(dispatcherProvider.defaultDispatcher)
                .map { comment -> stateReducer.incrementCommentsCount(comment.contentId, comment.contentType, state) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

    // Posts deleted elsewhere arrive as a String id, and the same removePost reducer is used by
    // onDeleteUserPostClick.
    private fun subscribeToPostDeleted() {
        intent {
            eventMediator
                .observeEvents("delete_post")
                .collect { event ->
                    reduce { stateReducer.removePost(state, (event as DomainEvent).payload.identity<String>()) }
                }
        }
    }

    // Listens for vote changes on posts only. Each change is wrapped in success so
    // applyPostVoteRating can take the rating for the given content id, and an error is handled
    // the same way as in the comment subscription.
    private fun subscribeToVoteResultNotifications() {
        intent(registerIdling = false) {
            voteInteractor
                .subscribeToVoteChanges(
                    contentType = ContentType.POST,
                    filter = selfNotificationsFilter,
                )
                .map { voteResult -> stateReducer.applyPostVoteRating(state, success(voteResult.voteRatingModel), voteResult.contentId) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

    // Files a complaint against a post. Success posts a side effect carrying the returned value,
    // Error posts ErrorEffect, and any other result posts nothing.
    fun report(
        id: String,
        reason: String,
    ) {
        intent {
            val result = complaintsInteractor.makeComplaint(id = id, type = ContentType.POST, reason = reason)
            if (result is OperationResult.Success) {
                postSideEffect(MainFeedSideEffect.ShowReportSuccessful(result.value))
            } else if (result is OperationResult.Error) {
                postSideEffect(MainFeedSideEffect.ErrorEffect)
            }
        }
    }

    // Adds or subtracts reactions on a post through the admin vote use case. On success the
    // returned reactions are written to state; a failure shows the error effect.
    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) {
        intent {
            addReactionsToContentInteractor.execute(id, reactionType, ContentType.POST)
                .onSuccess { reactions ->
                    reduce { stateReducer.applyPostVote(state, reactions) }
                }
                .onFailure {
                    postSideEffect(MainFeedSideEffect.ErrorEffect)
                }
        }
    }

    // A failure shows the error effect; success changes no state here.
    private fun onPermanentBanClick(id: String) {
        intent {
            permanentlyBanUserInteractor.execute(id)
                .onFailure {
                    postSideEffect(MainFeedSideEffect.ErrorEffect)
                }
        }
    }

    // Same as the permanent ban but with a temporary ban use case that is given the fixed value 3
    // along with the id; on success no state changes here.
    private fun onTemporaryBanClick(id: String) {
        intent {
            temporaryBanUserInteractor.execute(id, 3)
                .onFailure {
                    postSideEffect(MainFeedSideEffect.ErrorEffect)
                }
        }
    }

    // Routes an admin menu choice. Like and unlike both map to onAddReactionsToContentClick with
    // VOTE_UP or VOTE_DOWN, and action types not listed are ignored.
    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        intent {
            when (adminActionModel.type) {
                // Each branch launches a further intent, so the action runs apart from this one.
                AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_UP)
                AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_DOWN)
                AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(adminActionModel.id.identity())
                AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(adminActionModel.id.identity())
                else -> {}
            }
        }
    }

    // The post is removed from state only after the delete succeeds; on failure the feed is kept
    // and the error effect is posted.
    fun onDeleteUserPostClick(id: String) {
        intent {
            deleteUserPostInteractor.execute(id)
                .onSuccess {
                    reduce { stateReducer.removePost(state, id) }
                }
                .onFailure {
                    postSideEffect(MainFeedSideEffect.ErrorEffect)
                }
        }
    }

    // Finds the selected tournament in the widget's map and opens its tag. If nothing is selected
    // or the id isn't in the map, the lookup yields null and nothing opens.
    fun onAllTransfersByTournamentClick() {
        intent {
            // This local tagId shadows the constructor's tagId inside the intent.
            val tagId =
                state.transfersByTournamentWidgetState.tournamentsMap[
                    state.transfersByTournamentWidgetState.selectedTournamentId,
                ]?.tagId
            if (tagId != null) {
                appNavigator.showTagScreen(tagId, null)
            }
        }
    }

    // Screen changes inside the tag screen go through EventMediator as named events rather than
    // through the navigator.
    fun onAllTransfersClick() {
        intent {
            eventMediator.emit(NamedEvent("open_transfers"))
        }
    }

    // Both this and onTransferClick open a tag screen by id with no title.
    fun onPlayerClick(playerTagId: String) {
        intent {
            appNavigator.showTagScreen(playerTagId, null)
        }
    }

    fun onTransferClick(playerId: String) {
        intent {
            appNavigator.showTagScreen(playerId, null)
        }
    }

    // Opens settings with false as the only argument.
    fun onPremiumClick() {
        intent {
            appNavigator.showSettingsScreen(false)
        }
    }

    fun openCareer() {
        intent {
            eventMediator.emit(NamedEvent("open_career"))
        }
    }

    // Clears the match-related state that the bottom dialog used.
    fun onBottomDialogDismiss() {
        intent {
            reduce { stateReducer.resetMatchState(state) }
        }
    }

    // Analytics only; nothing in state changes.
    fun screenShown() {
        intent {
            analyticsInteractor.trackCategorySelected(tagId, tagCategory)
        }
    }

    fun rankingStatsShown() {
        intent {
            analyticsInteractor.trackRefresh()
        }
    }

    // Unlike onPlayerClick, this passes the player's name along with the id to the tag screen.
    fun openPlayerTag(player: RankStatsPlayerUIModel) {
        intent {
            analyticsInteractor.trackSearch(tagId)
            appNavigator.showTagScreen(player.playerId, player.name)
        }
    }

    // For a team tag two events are emitted in order, first open_squad and then
    // open_squad_statistics; every other category emits open_statistic.
    fun openStatisticFromRankingStats() {
        intent {
            analyticsInteractor.trackBack()
            when (tagCategory) {
                TagCategory.FOOTBALL_TEAM -> {
                    eventMediator.emit(NamedEvent("open_squad"))
                    eventMediator.emit(NamedEvent("open_squad_statistics"))
                }
                else -> eventMediator.emit(NamedEvent("open_statistic"))
            }
        }
    }

    fun openPost(postId: String) {
        intent {
            appNavigator.showPostStartChain(postId, null)
        }
    }

    // A non-empty link is opened with showUserScreen; an empty link falls back to the news chain
    // for newsId.
    fun openNews(newsId: String, link: String) {
        intent {
            if (link.isNotEmpty()) appNavigator.showUserScreen(link)
            else appNavigator.showNewsStartChain(newsId, null)
        }
    }

    // Logs the analytics call and then opens the match chain. onFullMatchStatsClick and
    // onBottomSheetMatchClick also route here.
    fun openMatch(matchId: String) {
        intent {
            analyticsInteractor.trackTagUnsubscribe(matchId)
            appNavigator.showMatchStartChain(matchId, null)
        }
    }

    // The teaser is unmarked only when the call succeeds, so on failure the star stays selected.
    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) {
        intent {
            removeFavoriteMatchesInfoInteractor.loadMatchSubscription(match.matchId)
                .onSuccess {
                    reduce { stateReducer.unmarkMatchFavorite(state, match.matchId) }
                }
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackTagClick(adUnitId)
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.trackScreenView(adUnitId)
        }
    }

    // Post and news comments open through separate navigator entry points, keyed by the content
    // id.
    fun onPostCommentsClick(id: String) {
        intent {
            appNavigator.showPostCommentsScreen(id)
        }
    }

    fun onNewsCommentsClick(id: String) {
        intent {
            appNavigator.showNewsCommentsScreen(id)
        }
    }

    fun reportDialogShown(id: String) {
        intent {
            analyticsInteractor.trackTagSubscribe(id)
        }
    }

    // Ignored while a load is running or when state says there are no more pages. Otherwise the
    // next page for tagId is requested.
    fun loadMore() {
        intent {
            if (state.loading || !state.hasMore) return@intent
            mainFeedInteractor.loadMore(tagId)
                .map { result -> stateReducer.applyTagsResult(state, result) }
                .onStart { emit(stateReducer.addLoadingItem(state)) }
                .collect { newState -> reduce { newState } }
        }
    }

    // The selection is reduced first, so state holds the new tournament while its transfers load.
    // An id missing from the map gives an empty list of transfer windows.
    fun onTournamentInTransfersByTournamentsWidgetClick(id: String) {
        intent {
            reduce { stateReducer.withTournamentTransfers(state, id) }
            loadTransfersByTournamentWidgetLatestTransfers(
                id,
                state.transfersByTournamentWidgetState.tournamentsMap[id]?.transferWindows.orEmpty(),
            )
        }
    }

    // Selecting the tournament already shown does nothing. Otherwise the id is stored first, so
    // loadTeamRankInTournamentOptional skips the tournament list and requests the rank straight
    // away.
    fun onTeamRankTournamentSelected(tournamentId: String) {
        intent {
            if (tournamentId == state.selectedTeamRankTournamentId) return@intent
            reduce { stateReducer.withTournamentId(state, tournamentId) }
            loadTeamRankInTournamentOptional()
        }
    }

    // The teaser's id and time go to the toggle use case. The teaser is marked favorite only when
    // that call succeeds.
    private suspend fun addToFavorites(matchTeaser: MatchTeaserUIModel) {
        intent {
            saveFavoriteMatchesInfoInteractor.toggleFavoriteMatch(
                FavoriteMatchData(matchId = matchTeaser.matchId, timeMs = matchTeaser.timeMs),
            ).onSuccess {
                reduce { stateReducer.markMatchFavorite(state, matchTeaser.matchId) }
            }
        }
    }

    // Uses the first MatchTeaserUIModel in the rendered items with that match id; if none is found
    // the click is ignored. The current favoriteSelected flag decides between removing and adding.
    fun onFavoriteClick(matchId: String) {
        intent {
            val match = state.renderItems.filterIsInstance<MatchTeaserUIModel>().firstOrNull { it.matchId == matchId } ?: return@intent
            if (match.favoriteSelected) removeFromFavorites(match) else addToFavorites(match)
        }
    }

    // The Parcelable is stored in state through the reducer and is not read here.
    fun onSaveTransferWidgetState(widgetState: Parcelable) {
        intent {
            reduce { stateReducer.setWidgetState(state, widgetState) }
        }
    }

    // Stored in state through setLayoutState, the same way as the transfer widget state.
    fun onSavePlayerRecommendationsContainerState(layoutState: Parcelable) {
        intent {
            reduce { stateReducer.setLayoutState(state, layoutState) }
        }
    }

    // Ignored while state.loading is true. The flag is set to withGlobalLoading, so with the
    // default false this step leaves loading false and a later call isn't blocked by it. Every
    // state from cleanLoadSource is then reduced in order.
    fun reloadData(withGlobalLoading: Boolean = false) {
        intent {
            if (state.loading) return@intent
            reduce { state.copy(loading = withGlobalLoading) }
            cleanLoadSource(this).collect { newState -> reduce { newState } }
        }
    }

    fun onInformationWidgetTagClick(id: String) {
        intent {
            appNavigator.showTagScreen(id, null)
        }
    }

    // Only String payloads are treated as tag ids; any other payload type is ignored.
    fun onInformationWidgetItemClick(payload: Any) {
        intent {
            if (payload is String) appNavigator.showTagScreen(payload, null)
        }
    }

    // Coverage decides the target. With stats whose matchCoverage is 11 the mapped players show in
    // place, while coverage of 10, or no stats at all, opens the match screen instead.
    fun onFullMatchStatsClick(id: String) {
        intent {
            val stats = state.playerLastMatchStatsInfoRawData
            if (stats != null && stats.matchCoverage > 10) {
                reduce { stateReducer.withMappedPlayersState(state) }
            } else {
                openMatch(id)
            }
        }
    }

    // Calls openMatch directly, which starts its own intent and also logs the analytics call.
    fun onBottomSheetMatchClick(matchId: String) {
        openMatch(matchId)
    }

    // Calls the navigator's back-screen entry with no arguments.
    fun onMatchBettingOddsClick() {
        intent {
            appNavigator.showBackScreen()
        }
    }

    // Opens the blog post screen for the given id.
    fun onBlogClicked(id: String) {
        intent {
            appNavigator.showBlogPostScreen(id)
        }
    }
}
