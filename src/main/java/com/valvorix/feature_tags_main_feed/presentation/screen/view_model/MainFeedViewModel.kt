package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import android.util.Range
import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerLastMatchStatsInfoInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamInformationInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRankInTournamentInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTournamentsTeamParticipatedInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTopTournamentsForTransfersInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetLatestTopTransfersByTournamentInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.event.Event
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
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPersonDataWithKeyStatisticInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTeammatesInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTeaserMatchesInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalyticsInteractor
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedStateReducer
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

class MainFeedViewModel(
    private val tagId: String,
    private val tagCategory: TagCategory,
    private val tagObjectName: String,
    private val tagObjectLogo: String,
    private val statObjectId: String,
    private val mainFeedInteractor: MainFeedInteractor,
    private val stateReducer: MainFeedStateReducer,
    private val voteInteractor: VoteInteractor,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val authorizedStatusInteractor: AuthNotificationRepository,
    private val analyticsInteractor: MainFeedAnalyticsInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val getPersonDataWithKeyStatisticInteractor: GetPersonDataWithKeyStatisticInteractor,
    private val getTournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    private val getTeamTopPlayersStatsInteractor: GetTeamTopPlayersStatsInteractor,
    private val getTeamInformationInteractor: GetTeamInformationInteractor,
    private val getLatestTransfersInteractor: GetLatestTransfersInteractor,
    private val getTeaserMatchesInteractor: GetTeaserMatchesInteractor,
    private val getTeammatesInteractor: GetTeammatesInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getTeamRankInTournamentInteractor: GetTeamRankInTournamentInteractor,
    private val getTournamentsTeamParticipatedInteractor: GetTournamentsTeamParticipatedInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: NavigationApi,
    private val eventMediator: EventMediator,
    private val dateTimeUtils: DateTimeUIUtils,
    private val addReactionsToContentInteractor: AddReactionsToContentInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val getPlayerLastMatchStatsInfoInteractor: GetPlayerLastMatchStatsInfoInteractor,
    private val getTopTournamentsForTransfersInteractor: GetTopTournamentsForTransfersInteractor,
    private val getLatestTopTransfersByTournamentInteractor: GetLatestTopTransfersByTournamentInteractor,
) : ViewModel(), ContainerHost<MainFeedState, MainFeedSideEffect> {

    private var loadJob: Job? = null

    private val selfNotificationsFilter: String by lazy(LazyThreadSafetyMode.NONE) { "" }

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

    private fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor()
                .onSuccess { userInfo ->
                    reduce { state.copy(currentUserInfo = userInfo) }
                }
        }
    }

    private fun loadPlayerRecommendations() {
        intent {
            if (state.teamSeasonWithTeamIdData == null) return@intent
            if (state.tagCategory != TagCategory.FOOTBALL_PERSON) return@intent
            val teamId = state.teamSeasonWithTeamIdData?.teamId ?: ""
            val seasonId = state.teamSeasonWithTeamIdData?.seasonId ?: ""
            getTeammatesInteractor(statObjectId, teamId, seasonId)
                .onSuccess { teammates ->
                    reduce { stateReducer.setTeammates(state, teammates) }
                }
                .onFailure { }
        }
    }

    private fun loadTransfersByTournamentWidgetDataOptional() {
        intent {
            if (tagId != "") return@intent
            getTopTournamentsForTransfersInteractor()
                .onSuccess { tournaments ->
                    reduce { stateReducer.setTopTournamentsForTransfers(state, tournaments) }
                }
        }
    }

    private fun loadTransfersByTournamentWidgetLatestTransfers(
        tournamentId: String,
        transferWindows: List<TransferWindowModel>,
    ) {
        intent {
            loadJob?.cancel()
            loadJob =
                launch {
                    getLatestTopTransfersByTournamentInteractor(tournamentId, transferWindows)
                        .onSuccess { transfers ->
                            reduce { stateReducer.setTransfersByTournament(state, transfers) }
                        }
                }
        }
    }

    private suspend fun loadAdHeaderBannerOptional() {
        intent {
            when (state.tagCategory) {
                TagCategory.FOOTBALL_TEAM,
                TagCategory.FOOTBALL_PERSON,
                TagCategory.FOOTBALL_TOURNAMENT,
                ->
                    getHeaderBannerAdInteractor().onSuccess { banner ->
                        reduce { stateReducer.setHeaderBanner(state, banner) }
                    }

                else -> {
                    return@intent
                }
            }
        }
    }

    private suspend fun loadLatestTransfersOptional() =
        flow {
            if (tagCategory != TagCategory.FOOTBALL_TEAM && tagCategory != TagCategory.FOOTBALL_TOURNAMENT) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getLatestTransfersInteractor(statObjectId, tagCategory))
        }

    private suspend fun loadStatisticsOptional() =
        flow {
            if (tagCategory != TagCategory.FOOTBALL_PERSON) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getPersonDataWithKeyStatisticInteractor(statObjectId))
        }

    private fun loadPlayerLastMatchStats() =
        flow {
            if (tagCategory != TagCategory.FOOTBALL_PERSON) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getPlayerLastMatchStatsInfoInteractor(statObjectId))
        }

    private suspend fun loadTournamentRankingStatsOptional() =
        flow {
            if (tagCategory != TagCategory.FOOTBALL_TOURNAMENT) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getTournamentTopPlayersStatsInteractor(statObjectId))
        }

    private suspend fun loadTeamRankingStatsOptional() =
        flow {
            if (tagCategory != TagCategory.FOOTBALL_TEAM) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getTeamTopPlayersStatsInteractor(statObjectId))
        }

    private fun loadTeaserMatches() =
        flow {
            emit(getTeaserMatchesInteractor(statObjectId, tagCategory))
        }

    private fun loadTeamInformationWidget() =
        flow {
            if (tagCategory != TagCategory.FOOTBALL_TEAM) {
                emit(failure(UnsupportedOperationException()))
                return@flow
            }
            emit(getTeamInformationInteractor(statObjectId))
        }

    private fun loadTeamRankInTournamentOptional() {
        intent {
            if (tagCategory != TagCategory.FOOTBALL_TEAM) {
                return@intent
            }
            // Without a selected tournament, fetch the ones the team played in over the last ten years
            if (state.selectedTeamRankTournamentId.isEmpty()) {
                val currentYear = dateTimeUtils.currentYear()
                getTournamentsTeamParticipatedInteractor(statObjectId, Range(currentYear - 10, currentYear))
                    .onSuccess { tournaments ->
                        reduce { stateReducer.setTeamTournaments(state, tournaments) }
                    }
            }
            if (state.selectedTeamRankTournamentId.isEmpty()) return@intent
            getTeamRankInTournamentInteractor(statObjectId, state.selectedTeamRankTournamentId)
                .onSuccess { rank ->
                    reduce { stateReducer.setTeamRankInTournament(state, rank) }
                }
        }
    }

    // Combines all feed sources into a stream of new states
    private suspend fun cleanLoadSource(syntax: SimpleSyntax<MainFeedState, MainFeedSideEffect>) =
        combine(
            mainFeedInteractor.getFeed(tagId, tagCategory, tagObjectName, tagObjectLogo, statObjectId),
            loadStatisticsOptional(),
            loadTeamRankingStatsOptional(),
            loadTournamentRankingStatsOptional(),
            loadLatestTransfersOptional(),
            loadTeaserMatches(),
            loadTeamInformationWidget(),
            loadPlayerLastMatchStats(),
        ) { results -> results.toList() }
            .map { results -> stateReducer.applyLoadedData(syntax.state, results) }
            .onCompletion {
                loadPlayerRecommendations()
                loadTeamRankInTournamentOptional()
                loadTransfersByTournamentWidgetDataOptional()
                loadAdHeaderBannerOptional()
            }
            .onStart { emit(stateReducer.setLoading(syntax.state)) }

    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            eventMediator
                .subscribe("match_added_to_favorite")
                .collect { event ->
                    reduce { stateReducer.onMatchFavoriteAdded(state, event) }
                }
        }
    }

    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            eventMediator
                .subscribe("match_removed_from_favorite")
                .collect { event ->
                    reduce { stateReducer.onMatchFavoriteRemoved(state, event) }
                }
        }
    }

    private fun subscribeToAuthNotifications() {
        intent(registerIdling = false) {
            authorizedStatusInteractor.observeAuthorizedStatus()
                .flowOn(dispatcherProvider.io())
                .flatMapLatest { cleanLoadSource(this@intent) }
                .collect { newState -> reduce { newState } }
        }
    }

    private fun subscribeToCommentAddedNotifications() {
        intent(registerIdling = false) {
            commentAddedNotificationInteractor
                .observeCommentAdded()
                .flowOn(dispatcherProvider.io())
                .map { comment -> stateReducer.applyCommentAdded(state, comment) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

    private fun subscribeToPostDeleted() {
        intent {
            eventMediator
                .subscribe("delete_post")
                .collect { event ->
                    reduce { stateReducer.onPostDeleted(state, event) }
                }
        }
    }

    private fun subscribeToVoteResultNotifications() {
        intent(registerIdling = false) {
            voteInteractor
                .observeVoteResults(
                    contentType = ContentType.POST,
                    selfSubscriberId = selfNotificationsFilter,
                )
                .map { voteResult -> stateReducer.applyVoteResult(state, voteResult) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

    fun report(
        id: String,
        reason: String,
    ) {
        intent {
            val result = complaintsInteractor.sendComplaint(id, ContentType.POST, text = reason)
            if (result is OperationResult.Success) {
                postSideEffect(MainFeedSideEffect.ComplaintStatusExternal(result.data))
            } else if (result is OperationResult.Error) {
                postSideEffect(MainFeedSideEffect.ComplaintError)
            }
        }
    }

    private fun onAddReactionsToContentClick(
        id: String,
        reactionType: VoteResult,
    ) {
        intent {
            addReactionsToContentInteractor(id, reactionType, ContentType.POST)
                .onSuccess { reactions ->
                    reduce { stateReducer.applyReactions(state, reactions) }
                }
                .onFailure {
                    postSideEffect(MainFeedSideEffect.ComplaintError)
                }
        }
    }

    private fun onPermanentBanClick(id: String) {
        intent {
            permanentlyBanUserInteractor(id)
                .onFailure {
                    postSideEffect(MainFeedSideEffect.ComplaintError)
                }
        }
    }

    private fun onTemporaryBanClick(id: String) {
        intent {
            temporaryBanUserInteractor(id, DateTimeUIUtils.daysToSeconds(3))
                .onFailure {
                    postSideEffect(MainFeedSideEffect.ComplaintError)
                }
        }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        intent {
            when (adminActionModel) {
                is AdminActionModel.AddReactions ->
                    onAddReactionsToContentClick(adminActionModel.id, adminActionModel.reactionType)
                is AdminActionModel.PermanentBan -> onPermanentBanClick(adminActionModel.userId)
                is AdminActionModel.TemporaryBan -> onTemporaryBanClick(adminActionModel.userId)
                else -> {}
            }
        }
    }

    fun onDeleteUserPostClick(id: String) {
        intent {
            deleteUserPostInteractor(id)
                .onSuccess {
                    reduce { stateReducer.removePost(state, id) }
                }
                .onFailure {
                    postSideEffect(MainFeedSideEffect.ComplaintError)
                }
        }
    }

    fun onAllTransfersByTournamentClick() {
        intent {
            val tagId =
                state.transfersByTournamentWidgetState.transferWindows[
                    state.transfersByTournamentWidgetState.selectedIndex,
                ]?.tagId
            if (tagId != null) {
                appNavigator.openTag(tagId, "TRANSFERS")
            }
        }
    }

    fun onAllTransfersClick() {
        intent {
            eventMediator.send(Event("open_transfers"))
        }
    }

    fun onPlayerClick(playerTagId: String) {
        intent {
            appNavigator.openTag(playerTagId)
        }
    }

    fun onTransferClick(playerId: String) {
        intent {
            appNavigator.openTag(playerId)
        }
    }

    fun onPremiumClick() {
        intent {
            appNavigator.openPremium()
        }
    }

    fun openCareer() {
        intent {
            eventMediator.send(Event("open_career"))
        }
    }

    fun onBottomDialogDismiss() {
        intent {
            reduce { stateReducer.hideBottomDialog(state) }
        }
    }

    fun screenShown() {
        intent {
            analyticsInteractor.trackScreenShown(tagId, tagCategory)
        }
    }

    fun rankingStatsShown() {
        intent {
            analyticsInteractor.trackRankingStatsShown()
        }
    }

    fun openPlayerTag(player: RankStatsPlayerUIModel) {
        intent {
            analyticsInteractor.trackPlayerClick(tagId)
            appNavigator.openTagWithHeader(player.tagId, "FOOTBALL_PERSON", player.name, player.photo, player.teamName)
        }
    }

    fun openStatisticFromRankingStats() {
        intent {
            analyticsInteractor.trackStatisticClick()
            when (tagCategory) {
                TagCategory.FOOTBALL_TEAM -> {
                    eventMediator.send(Event("open_squad"))
                    eventMediator.send(Event("open_squad_statistics"))
                }
                else -> eventMediator.send(Event("open_statistic"))
            }
        }
    }

    fun openPost(post: PostFeed) {
        intent {
            appNavigator.openPost(post.id)
        }
    }

    fun openNews(newsId: String, link: String) {
        intent {
            appNavigator.openNews(newsId, link)
        }
    }

    fun openMatch(matchId: String) {
        intent {
            analyticsInteractor.trackMatchClick(matchId)
            appNavigator.openMatch(matchId)
        }
    }

    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) {
        intent {
            removeFavoriteMatchesInfoInteractor(match.matchId)
                .onSuccess {
                    reduce { state.copy(favoriteMatchRemoved = match.matchId) }
                }
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackAdShown(adUnitId)
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.trackAdClick(adUnitId)
        }
    }

    fun onPostCommentsClick(id: String) {
        intent {
            appNavigator.openPostComments(id)
        }
    }

    fun onNewsCommentsClick(id: String) {
        intent {
            appNavigator.openNewsComments(id)
        }
    }

    fun reportDialogShown(id: String) {
        intent {
            analyticsInteractor.trackReportDialogShown(id)
        }
    }

    fun loadMore() {
        intent {
            if (state.loading || !state.hasMore) return@intent
            mainFeedInteractor.loadMore(tagId)
                .map { result -> stateReducer.applyMoreItems(state, result) }
                .onStart { emit(stateReducer.setLoadingMore(state)) }
                .collect { newState -> reduce { newState } }
        }
    }

    fun onTournamentInTransfersByTournamentsWidgetClick(id: String) {
        intent {
            reduce { stateReducer.selectTransfersTournament(state, id) }
            loadTransfersByTournamentWidgetLatestTransfers(
                id,
                state.transfersByTournamentWidgetState.seasonTransferWindows,
            )
        }
    }

    fun onTeamRankTournamentSelected(tournamentId: String) {
        intent {
            reduce { stateReducer.selectTeamRankTournament(state, tournamentId) }
            loadTeamRankInTournamentOptional()
        }
    }

    private suspend fun addToFavorites(matchTeaser: MatchTeaserUIModel) {
        intent {
            val matchesMap =
                if (matchTeaser.dateTime == null) {
                    state.favoriteShadowMatchesMap.plus(matchTeaser.matchId to matchTeaser)
                } else {
                    state.favoriteShadowMatchesMap
                }
            saveFavoriteMatchesInfoInteractor(
                MatchFavoriteToAddRaw(
                    matchId = matchTeaser.matchId,
                    tournamentId = matchTeaser.tournamentId,
                    tournamentIconUrl = matchTeaser.tournamentIconUrl,
                    tournamentName = matchTeaser.tournamentName,
                    seasonName = matchTeaser.tournamentSeasonName,
                    seasonId = matchTeaser.seasonId,
                    homeTeamId = matchTeaser.homeTeamId,
                    homeTeamName = matchTeaser.homeTeamName,
                    homeLogoUrl = matchTeaser.homeTeamLogo,
                    away_team_id = matchTeaser.awayTeamId,
                    awayTeamName = matchTeaser.awayTeamName,
                    away_logo_url = matchTeaser.awayTeamLogo,
                    day = matchTeaser.matchDate,
                    dateListingName = matchTeaser.matchTimePeriod?.title ?: "",
                    unix_date = matchTeaser.dateTime ?: 0L,
                    date_complete = dateTimeUtils.formatDateTime(matchTeaser.dateTime ?: 0L),
                    grouplevel = matchTeaser.grouplevel,
                    matchStatus = matchTeaser.matchStatus.status,
                    matchCoverage = matchTeaser.matchCoverage,
                    localization = matchTeaser.localization,
                ),
            ).onSuccess {
                reduce {
                    state.copy(
                        favoriteMatchesAdded = matchTeaser.matchId,
                        favoriteShadowMatchesMap = matchesMap,
                    )
                }
            }
        }
    }

    fun onFavoriteClick(match: MatchTeaserUIModel) {
        intent {
            if (match.favoriteSelected) removeFromFavorites(match) else addToFavorites(match)
        }
    }

    fun onSaveTransferWidgetState(widgetState: Parcelable) {
        intent {
            reduce { stateReducer.saveTransferWidgetState(state, widgetState) }
        }
    }

    fun onSavePlayerRecommendationsContainerState(layoutState: Parcelable) {
        intent {
            reduce { stateReducer.savePlayerRecommendationsState(state, layoutState) }
        }
    }

    fun reloadData(withGlobalLoading: Boolean = false) {
        intent {
            reduce { stateReducer.setReloading(state, withGlobalLoading) }
            cleanLoadSource(this).collect { newState -> reduce { newState } }
        }
    }

    fun onInformationWidgetTagClick(id: String) {
        intent {
            appNavigator.openTag(id)
        }
    }

    fun onInformationWidgetItemClick(payload: Any) {
        intent {
            if (payload is String) appNavigator.openTag(payload)
        }
    }

    fun onFullMatchStatsClick(id: String) {
        intent {
            val stats = state.playerLastMatchStatsInfoRawData
            if (stats != null && stats.matchCoverage > 10) {
                reduce { stateReducer.showMatchStatsDialog(state) }
            } else {
                openMatch(id)
            }
        }
    }

    fun onMatchBettingOddsClick() {
        intent {
            appNavigator.openBettingOdds("")
        }
    }

    fun onBlogClicked(id: String) {
        intent {
            appNavigator.openBlog(id)
        }
    }
}
