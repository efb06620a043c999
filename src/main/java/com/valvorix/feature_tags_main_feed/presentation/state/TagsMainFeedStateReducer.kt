package com.valvorix.feature_tags_main_feed.presentation.state

import android.os.Parcelable
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.InitialLoadData
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.extensions.isEntityCategory
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatistics
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsMapper
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PlayersState
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.core_network.models.PersonDataWithKeyStatistic
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerRecommendationContainerUIModel

internal class TagsMainFeedStateReducer(
    private val keyStatisticInjector: KeyStatisticInjector,
    private val rankingStatsInjector: RankingStatsInjector,
    private val transfersWidgetInjector: TransfersWidgetReducer,
    private val teaserMatchesInjector: MatchesState,
    private val headerBannerInjector: AdsBannerInjector,
    private val playersRecommendationsInjector: PlayersRecommendationsInjector,
    private val teamInformationWidgetInjector: TagsState,
    private val teamRankInTournamentWidgetInjector: TeamRankInTournamentWidgetInjector,
    private val playerLastMatchStatsInjector: PlayerLastMatchStatsInjector,
    private val personMatchStatsInfoUIMapper: PersonMatchStatsMapper,
    private val transfersByTournamentsWidgetInjector: TransfersByTournamentWidgetReducer,
) {

    /**
     * Injectors run only on an error-free state, in this fixed order, each receiving the output of
     * the one before, so a later injector sees the items placed by earlier ones; reordering can
     * change where widgets land in the list.
     */
    private fun applyInjectors(state: MainFeedState): MainFeedState {
        return if (state.error != null) {
            state
        } else {
            state.let {
                rankingStatsInjector.injectTeamRankingStats(it)
            }.let {
                rankingStatsInjector.injectTournamentRankingStats(it)
            }.let {
                teaserMatchesInjector.injectTeaserMatches(it)
            }.let {
                transfersWidgetInjector.injectTransfersWidget(it)
            }.let {
                keyStatisticInjector.injectKeyStatistic(it)
            }.let {
                headerBannerInjector.injectHeaderBanner(it)
            }.let {
                teamInformationWidgetInjector.injectTeamInformation(it)
            }.let {
                playerLastMatchStatsInjector.injectPlayerLastMatchStats(it)
            }
        }
    }

    private fun applyLayoutStateToItems(state: MainFeedState, layoutState: Parcelable): List<FeedItem> {
        // With no player recommendations there is no container to update, so the list is returned
        // as is.
        return if (state.playersRecommendations.isEmpty()) {
            state.items
        } else {
            state.items.map { item ->
                if (item is PlayerRecommendationContainerUIModel) {
                    item.copy(layoutState = layoutState)
                } else {
                    item
                }
            }
        }
    }

    private fun applyWidgetStateToItems(state: MainFeedState, widgetState: Parcelable): List<FeedItem> =
        if (state.widgetItems.isEmpty()) {
            state.items
        } else {
            state.items.map { item ->
                if (item is PersonMatchStatsBottomSheetRenderItems) item.copy(widgetState = widgetState) else item
            }
        }

    // Stub items are dropped only when something other than stubs and ads is left
    private fun withoutAdsAndStubItems(
        state: MainFeedState
    ) = if (state.items.filter { it !is EmptyItem && it !is AdsUIModel }.isNotEmpty()) {
        state.copy(items = state.items.filter { it !is EmptyItem })
    } else {
        state
    }

    private fun createTagItems(
        tagObjectId: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagCategory: TagCategory
    ) = if (tagCategory.isEntityCategory()) {
        listOf(
            TagWithResultsModel(
                tagObjectId = tagObjectId,
                tagObjectName = tagObjectName,
                tagObjectLogo = tagObjectLogo,
                tagCategory = tagCategory,
            ),
            LoaderItem(),
        )
    } else {
        listOf(LoaderItem())
    }

    private fun resolveTagsItems(model: InitialLoadData) =
        if (model.error == null) model.items else listOf(ErrorItem())

    fun setLayoutState(state: MainFeedState, layoutState: Parcelable): MainFeedState {
        return state.copy(
            items = applyLayoutStateToItems(state = state, layoutState = layoutState),
            layoutState = layoutState
        )
    }

    fun setWidgetState(state: MainFeedState, widgetState: Parcelable): MainFeedState {
        return state.copy(
            items = applyWidgetStateToItems(state = state, widgetState = widgetState),
            widgetState = widgetState
        )
    }

    fun incrementCommentsCount(id: String, contentType: ContentType, state: MainFeedState): MainFeedState {
        val isPostComment = contentType == ContentType.POST
        val updatedItems = state.items.toMutableList()
        // Posts are matched only when the content type is POST and news items only for any other
        // type, so an id shared by a post and a news item updates just the matching kind; only the
        // first match is incremented.
        val commentedItemIndex = updatedItems.indexOfFirst { item ->
            (isPostComment && item is PostFeed && item.id == id) ||
                (isPostComment.not() && item is NewsFeedItem && item.id == id)
        }

        // An unknown id leaves the items as they were, though a new list is still returned.
        if (commentedItemIndex != -1) {
            // Removing and reinserting at the same index keeps the item's position in the feed.
            val commentedItem = updatedItems.removeAt(commentedItemIndex)
            when (commentedItem) {
                is PostFeed -> {
                    updatedItems.add(
                        commentedItemIndex,
                        commentedItem.copy(commentsCount = commentedItem.commentsCount + 1)
                    )
                }
                is NewsFeedItem -> {
                    updatedItems.add(
                        commentedItemIndex,
                        commentedItem.copy(commentsCount = commentedItem.commentsCount + 1)
                    )
                }
            }
        }
        return state.copy(items = updatedItems)
    }

    /**
     * The id is added to the set even if no teaser with it is in the list, so teasers injected
     * later can still read it.
     */
    fun markMatchFavorite(state: MainFeedState, matchId: String) = state.copy(
        favoriteMatchIds = state.favoriteMatchIds + matchId,
        items = state.items.map { item ->
            if (item is MatchTeaserUIModel && item.matchId == matchId) {
                item.copy(isChosen = true)
            } else {
                item
            }
        }
    )

    /**
     * Removing an id that isn't in the set leaves the set unchanged.
     */
    fun unmarkMatchFavorite(state: MainFeedState, matchId: String) = state.copy(
        favoriteMatchIds = state.favoriteMatchIds - matchId,
        items = state.items.map { item ->
            if (item is MatchTeaserUIModel && item.matchId == matchId) {
                item.copy(isChosen = false)
            } else {
                item
            }
        }
    )

    /**
     * Clears player stats to an empty PlayersState; withMappedPlayersState rebuilds them from
     * personMatchStatsInfo.
     */
    fun resetMatchState(state: MainFeedState) = state.copy(playersState = PlayersState())

    fun withMappedPlayersState(state: MainFeedState) =
        state.copy(playersState = personMatchStatsInfoUIMapper.map(state.personMatchStatsInfo))

    fun applyTagsResult(state: MainFeedState, tagsResult: InitialLoadData): MainFeedState {
        val isLastPage = tagsResult.isLastPage
        // isEnd is true only when the page loaded without error, so a failed page keeps the feed
        // open for another attempt while error carries the cause.
        val isEnd = tagsResult.error == null
        val tagsError = tagsResult.error
        val updatedItems = state.items.toMutableList()
        // Drops the trailing item first, which addLoadingItem always appends as a LoadingItem;
        // calling this on a list that doesn't end with that placeholder removes a real item, and
        // on an empty list removeAt(-1) throws.
        updatedItems.removeAt(updatedItems.lastIndex)
        updatedItems.addAll(tagsResult.items)
        return state.copy(
            isLoading = false,
            items = updatedItems,
            isEnd = isEnd,
            error = tagsError,
            isLastPage = isLastPage
        )
    }

    fun addLoadingItem(state: MainFeedState) = state.copy(
        isLoading = true,
        items = state.items + LoadingItem(),
        isEnd = false,
        error = null
    )

    fun withAdsState(state: MainFeedState, ads: AdsHeader?) = state.copy(adsHeader = ads)

    fun setFavoriteMatchIds(state: MainFeedState, favoriteMatchDataModels: List<FavoriteMatchData>) = state.copy(
        favoriteMatchIds = favoriteMatchDataModels.map { it.matchId }.toSet()
    )

    fun withTeamRankInTournament(
        state: MainFeedState,
        teamRankInTournament: TeamRanksInTournamentModel
    ) = state.copy(
        teamRankInTournament = teamRankInTournament
    ).let { teamRankInTournamentWidgetInjector.injectTeamRankInTournament(it) }

    fun withDomesticLeagueTournaments(state: MainFeedState, tournaments: List<Tournament>) = state.copy(
        tournamentId = tournaments.filter {
            it.competitionFormat == TournamentCompetitionFormat.DOMESTIC_LEAGUE
        }.firstOrNull()?.id ?: "",
        tournaments = tournaments.filter { it.competitionFormat == TournamentCompetitionFormat.DOMESTIC_LEAGUE }
    )

    fun withTransfersByTournaments(
        state: MainFeedState,
        tournaments: List<TournamentIncludeTransferWindowsModel>,
        transfers: List<TransfersData>
    ) =
        state.copy(
            transfersByTournament = state.transfersByTournament.copy(
                selectedId = tournaments.firstOrNull()?.id.orEmpty(),
                tournaments = tournaments.associateBy { it.id },
                transfers = transfers,
            )
        ).let {
            transfersByTournamentsWidgetInjector.injectTransfersByTournaments(it)
        }

    fun withTransfers(state: MainFeedState, transfers: List<TransfersData>) = state.copy(
        transfersByTournament = state.transfersByTournament.copy(transfers = transfers)
    )
        .let {
            transfersByTournamentsWidgetInjector.injectTransfersByTournaments(it)
        }

    fun applyPostVote(state: MainFeedState, data: VoteData) = state.copy(
        items = state.items.map { item ->
            if (item is PostFeed && item.id == data.postId) {
                item.copy(
                    voteRatingModel = item.voteRatingModel.copy(
                        postRating = when (data.result) {
                            // ratingDelta is applied in the direction of the vote, e.g. rating 10
                            // with delta 2 becomes 12 up or 8 down; any other result leaves it
                            // unchanged.
                            VoteResult.VOTE_UP -> item.voteRatingModel.postRating + data.ratingDelta
                            VoteResult.VOTE_DOWN -> item.voteRatingModel.postRating - data.ratingDelta
                            else -> item.voteRatingModel.postRating
                        }
                    ),
                )
            } else {
                item
            }
        }
    )

    fun withTagObject(
        state: MainFeedState,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
        tagCategory: TagCategory
    ) = state.copy(
        isLoading = true,
        items = createTagItems(
            tagObjectId = tagObjectId,
            tagObjectName = tagObjectName,
            tagObjectLogo = tagObjectLogo,
            tagCategory = tagCategory
        ),
        isEnd = false,
        error = null,
        isLastPage = false
    )

    fun applyLoadResults(
        state: MainFeedState,
        model: InitialLoadData,
        personData: OperationResult<PersonDataWithKeyStatistic, Throwable>,
        teamRankingStats: OperationResult<PlayerStatistics, Throwable>,
        tournamentRankingStats: OperationResult<PlayerRankingStats, Throwable>,
        transfers: OperationResult<TransfersData, Throwable>,
        teaserMatches: OperationResult<List<MatchTeaserUIModel>, Throwable>,
        teamInformation: OperationResult<TeamInformationDataModel, Throwable>,
        playerLastMatchStats: OperationResult<MatchStatsInfo, Throwable>,
    ): MainFeedState {
        val isLastPage = model.isLastPage
        val tagsError = model.error
        // Unlike applyTagsResult, this replaces the items instead of appending, since it is the
        // initial load.
        val updatedItems = resolveTagsItems(model)
        val isEnd = model.error == null
        return state.copy(
            isLoading = false,
            items = updatedItems,
            isEnd = isEnd,
            error = tagsError,
            isLastPage = isLastPage,
            tournamentsList = transfers.getOrNull()?.tournaments.orEmpty(),
            matches = teaserMatches.getOrNull().orEmpty(),
            keyStatistic = personData.getOrNull()?.keyStatistic,
            latestTeamSeason = personData.getOrNull()?.latestTeamSeason,
            teamStatistics = teamRankingStats.getOrNull(),
            rankingStats = tournamentRankingStats.getOrNull(),
            teamInformation = teamInformation.getOrNull(),
            playerLastMatchStats = playerLastMatchStats.getOrNull(),
        )
            .let { applyInjectors(it) }
            .let { withoutAdsAndStubItems(it) }
    }

    fun withTournamentId(state: MainFeedState, tournamentId: String) = state.copy(
        tournamentId = tournamentId
    )

    fun withPlayersRecommendations(
        state: MainFeedState,
        players: List<PlayerRecommendationContainerUIModel>
    ): MainFeedState = state.copy(
        playersRecommendations = players.shuffled()
    )
        .let { playersRecommendationsInjector.injectPlayersRecommendations(it) }

    fun withTournamentTransfers(state: MainFeedState, tournamentId: String) = state.copy(
        transfersByTournament = state.transfersByTournament.copy(selectedId = tournamentId)
    )
        .let {
            transfersByTournamentsWidgetInjector.injectTransfersByTournaments(it)
        }

    fun removePost(state: MainFeedState, id: String) = state.copy(
        items = state.items.filter { !(it is PostFeed && it.id == id) }
    )

    fun applyPostVoteRating(
        state: MainFeedState,
        voteRatingResult: OperationResult<VoteRatingModel, Throwable>,
        postId: String,
    ) = when (voteRatingResult) {
        is OperationResult.Success -> {
            val updatedItems = state.items.toMutableList()
            val postIndex = updatedItems.indexOfFirst { it is PostFeed && it.id == postId }
            if (postIndex != -1) {
                // The cast holds because the index was found by an is PostFeedModel check.
                val post = updatedItems.removeAt(postIndex) as PostFeed
                updatedItems.add(postIndex, post.copy(voteRatingModel = voteRatingResult.data))
            }
            state.copy(
                items = updatedItems,
                postsInProgress = state.postsInProgress.toMutableSet().apply { remove(postId) }
            )
        }

        is OperationResult.Error -> {
            state.copy(
                error = voteRatingResult.error,
                postsInProgress = state.postsInProgress.toMutableSet().apply { remove(postId) }
            )
        }
    }
}
