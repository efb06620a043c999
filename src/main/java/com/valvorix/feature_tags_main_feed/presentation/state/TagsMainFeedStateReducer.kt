/*
 * Builds each new MainFeedState for a tag's main feed from the current state plus a load result or
 * a user action, returning a copy made with copy. The first load runs withTagObject, which sets a
 * tag header and a trailing loader. applyLoadResults then stores the raw widget data, runs a fixed
 * chain of injectors that turn raw data into render items, and drops stub items. Paging runs
 * addLoadingItem and then applyTagsResult, which swaps the trailing item for the next page. The
 * other methods patch single render items by id or store widget selections and rebuild that widget
 * through its injector.
 */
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
import com.valvorix.common.common_models.domain.ads.AdNativeModel
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.core_network.models.PersonDataWithKeyStatistic
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerRecommendationContainerUIModel

/**
 * Each constructor collaborator owns one feed widget. Most are used only inside applyInjectors.
 * The players-recommendation, team-rank and transfers-by-tournament injectors run only from the
 * public methods that receive their data.
 */
internal class TagsMainFeedStateReducer(
    private val keyStatisticInjector: KeyStatisticInjector,
    private val rankingStatsInjector: RankingStatsStateMapper,
    private val transfersWidgetInjector: TransfersWidgetReducer,
    private val teaserMatchesInjector: MatchesState,
    private val headerBannerInjector: AdsBannerInjector,
    private val playersRecommendationsInjector: PlayersRecommendationsInjector,
    private val teamInformationWidgetInjector: TagsState,
    private val teamRankInTournamentWidgetInjector: TeamRankInTournamentWidgetInjector,
    private val playerLastMatchStatsInjector: PlayerLastMatchStatsStateMapper,
    private val personMatchStatsInfoUIMapper: PersonMatchStatsMapper,
    private val transfersByTournamentsWidgetInjector: TransfersByTournamentWidgetReducer,
) {

    /**
     * When the state has an error, the chain is skipped, so a failed load keeps only the ErrorItem
     * from resolveTagsItems. Each injector receives the state returned by the one before it.
     * Reordering the chain changes which render items every later injector sees.
     */
    private fun applyInjectors(state: MainFeedState): MainFeedState {
        return if (state.error != null) {
            state
        } else {
            state.let {
                rankingStatsInjector.appendRankingStats(it)
            }.let {
                rankingStatsInjector.appendTournamentRankingStats(it)
            }.let {
                teaserMatchesInjector.appendMatchTeasers(it)
            }.let {
                transfersWidgetInjector.insertWidgetItem(it)
            }.let {
                keyStatisticInjector.inject(it)
            }.let {
                headerBannerInjector.inject(it)
            }.let {
                teamInformationWidgetInjector.appendTagTeamInformation(it)
            }.let {
                playerLastMatchStatsInjector.appendPlayerLastMatchStats(it)
            }
        }
    }

    /**
     * Items are touched only when teammates data exists. Each PlayerRecommendationContainerUIModel
     * gets the saved layout state so it is rendered with it; every other item is passed through
     * unchanged.
     */
    private fun applyLayoutStateToItems(state: MainFeedState, layoutState: Parcelable): List<Any> {
        return if (state.teammatesRawData.isEmpty()) {
            state.renderItems
        } else {
            state.renderItems.map { item ->
                if (item is PlayerRecommendationContainerUIModel) {
                    item.copy(layoutState = layoutState)
                } else {
                    item
                }
            }
        }
    }

    /**
     * This mirrors applyLayoutStateToItems for the transfers widget, keyed on transfersRawData
     * instead of teammatesRawData.
     */
    private fun applyWidgetStateToItems(state: MainFeedState, widgetState: Parcelable): List<Any> =
        if (state.transfersRawData.isEmpty()) {
            state.renderItems
        } else {
            state.renderItems.map { item ->
                if (item is TransferWidgetContainerUIModel) item.copy(layoutState = widgetState) else item
            }
        }

    // Stub items are dropped only when something other than stubs and ads is left
    private fun withoutAdsAndStubItems(
        state: MainFeedState
    ) = if (state.renderItems.filter { it !is EmptyItem && it !is AdNativeModel }.isNotEmpty()) {
        // Ads stay in the list. For example, [EmptyItem, PostFeed] becomes [PostFeed], while
        // [EmptyItem, AdNativeModel] is returned unchanged.
        state.copy(renderItems = state.renderItems.filter { it !is EmptyItem })
    } else {
        state
    }

    /**
     * Entity categories get a TagWithResultsModel header followed by a LoaderItem. Other
     * categories get only the LoaderItem. Either list is discarded once applyLoadResults sets
     * renderItems from resolveTagsItems.
     */
    private fun createTagItems(
        tagObjectId: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagCategory: TagCategory
    ) = if (tagCategory.isEntityCategory()) {
        listOf(
            TagWithResultsModel(
                id = tagObjectId,
                name = tagObjectName,
                logo = tagObjectLogo,
                tagCategory = tagCategory,
            ),
            LoaderItem(),
        )
    } else {
        listOf(LoaderItem())
    }

    /**
     * On error, the loaded items are discarded and the feed shows a single ErrorItem instead.
     */
    private fun resolveTagsItems(model: InitialLoadData) =
        if (model.error == null) model.items else listOf(ErrorItem())

    /**
     * The layout state is stored on the state as well as pushed into any existing container items.
     */
    fun setLayoutState(state: MainFeedState, layoutState: Parcelable): MainFeedState {
        return state.copy(
            renderItems = applyLayoutStateToItems(state = state, layoutState = layoutState),
            playerRecommendationLayoutState = layoutState
        )
    }

    fun setWidgetState(state: MainFeedState, widgetState: Parcelable): MainFeedState {
        return state.copy(
            renderItems = applyWidgetStateToItems(state = state, widgetState = widgetState),
            transfersWidgetState = widgetState
        )
    }

    /**
     * For ContentType.POST only PostFeed items match; any other type matches only NewsFeedItem.
     * The first match is removed and re-added at the same index with one more comment. For
     * example, a post at index 3 with 5 comments becomes index 3 with 6. When nothing matches, the
     * list is returned as an unchanged copy.
     */
    fun incrementCommentsCount(id: String, contentType: ContentType, state: MainFeedState): MainFeedState {
        val isPostComment = contentType == ContentType.POST
        val updatedItems = state.renderItems.toMutableList()
        val commentedItemIndex = updatedItems.indexOfFirst { item ->
            (isPostComment && item is PostFeed && item.id == id) ||
                (isPostComment.not() && item is NewsFeedItem && item.id == id)
        }

        // The element is replaced in place so the item's position in the feed does not shift.
        if (commentedItemIndex != -1) {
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
        return state.copy(renderItems = updatedItems)
    }

    /**
     * favoriteMatchesIds is a set, so marking an id twice leaves it unchanged. Every teaser with
     * that matchId is flagged, not just the first.
     */
    fun markMatchFavorite(state: MainFeedState, matchId: String) = state.copy(
        favoriteMatchesIds = state.favoriteMatchesIds + matchId,
        renderItems = state.renderItems.map { item ->
            if (item is MatchTeaserUIModel && item.matchId == matchId) {
                item.copy(favoriteSelected = true)
            } else {
                item
            }
        }
    )

    /**
     * Removing an id that is not in the set is a no-op for the ids. The teasers are still
     * rewritten with favoriteSelected false.
     */
    fun unmarkMatchFavorite(state: MainFeedState, matchId: String) = state.copy(
        favoriteMatchesIds = state.favoriteMatchesIds - matchId,
        renderItems = state.renderItems.map { item ->
            if (item is MatchTeaserUIModel && item.matchId == matchId) {
                item.copy(favoriteSelected = false)
            } else {
                item
            }
        }
    )

    /**
     * Clears the bottom-sheet content by replacing it with an empty
     * PersonMatchStatsBottomSheetRenderItems.
     */
    fun resetMatchState(state: MainFeedState) = state.copy(bottomSheetRenderItems = PersonMatchStatsBottomSheetRenderItems())

    /**
     * The bottom sheet is built from the last-match stats stored by applyLoadResults, which may be
     * null if that request failed.
     */
    fun withMappedPlayersState(state: MainFeedState) =
        state.copy(bottomSheetRenderItems = personMatchStatsInfoUIMapper.mapPlayerStats(state.playerLastMatchStatsInfoRawData))

    /**
     * Expects renderItems to end with the LoadingItem added by addLoadingItem. It removes the last
     * element and then appends the page. For example, [A, B, LoadingItem] plus [C, D] gives [A, B,
     * C, D]. An empty renderItems makes removeAt throw. Page items are appended even when the
     * result carries an error.
     */
    fun applyTagsResult(state: MainFeedState, tagsResult: InitialLoadData): MainFeedState {
        val isLastPage = tagsResult.isLastPage
        val tagsError = tagsResult.error
        val updatedItems = state.renderItems.toMutableList()
        updatedItems.removeAt(updatedItems.lastIndex)
        updatedItems.addAll(tagsResult.items)
        return state.copy(
            loading = false,
            renderItems = updatedItems,
            error = tagsError,
            hasMore = !isLastPage
        )
    }

    /**
     * Clears any previous error so a retried page does not keep showing the old one.
     */
    fun addLoadingItem(state: MainFeedState) = state.copy(
        loading = true,
        renderItems = state.renderItems + LoadingItem(),
        error = null
    )

    fun withAdsState(state: MainFeedState, ads: AdsHeader?) = state.copy(adsHeaderBannerModel = ads)

    /**
     * Replaces the whole favorite set rather than merging; duplicate match ids collapse into one.
     */
    fun setFavoriteMatchIds(state: MainFeedState, favoriteMatchDataModels: List<FavoriteMatchData>) = state.copy(
        favoriteMatchesIds = favoriteMatchDataModels.map { it.matchId }.toSet()
    )

    /**
     * The team-rank widget is rebuilt as soon as its data arrives, outside the applyInjectors
     * chain.
     */
    fun withTeamRankInTournament(
        state: MainFeedState,
        teamRankInTournament: TeamRanksInTournamentModel
    ) = state.copy(
        teamRankInTournamentRawData = teamRankInTournament
    ).let { teamRankInTournamentWidgetInjector.inject(it) }

    /**
     * The selection is the first DOMESTIC_LEAGUE tournament's id, or an empty string when there is
     * none. The stored tournament list holds the same filtered tournaments.
     */
    fun withDomesticLeagueTournaments(state: MainFeedState, tournaments: List<Tournament>) = state.copy(
        selectedTeamRankTournamentId = tournaments.filter {
            it.competitionFormat == TournamentCompetitionFormat.DOMESTIC_LEAGUE
        }.firstOrNull()?.id ?: "",
        teamRankTournaments = tournaments.filter { it.competitionFormat == TournamentCompetitionFormat.DOMESTIC_LEAGUE }
    )

    /**
     * Selection resets to the first tournament, or an empty id for an empty list. tournamentsMap
     * is keyed by id, so for duplicate ids associateBy keeps the last tournament. The transfers
     * section is then rebuilt from the new widget state.
     */
    fun withTransfersByTournaments(
        state: MainFeedState,
        tournaments: List<TournamentIncludeTransferWindowsModel>,
        transfers: List<CommonTransferModel>
    ) =
        state.copy(
            transfersByTournamentWidgetState = state.transfersByTournamentWidgetState.copy(
                selectedTournamentId = tournaments.firstOrNull()?.id.orEmpty(),
                tournamentsMap = tournaments.associateBy { it.id },
                transfers = transfers,
            )
        ).let {
            transfersByTournamentsWidgetInjector.withTransfersSection(it)
        }

    /**
     * Unlike withTransfersByTournaments, this keeps the current tournament selection and map,
     * replacing only the transfers.
     */
    fun withTransfers(state: MainFeedState, transfers: List<CommonTransferModel>) = state.copy(
        transfersByTournamentWidgetState = state.transfersByTournamentWidgetState.copy(transfers = transfers)
    )
        .let {
            transfersByTournamentsWidgetInjector.withTransfersSection(it)
        }

    /**
     * Only selfVoteResult and voteRating change on the matching post. voteRating takes the
     * server's totalVotesCount, and the other voteRatingModel fields are kept.
     */
    fun applyPostVote(state: MainFeedState, data: VoteData) = state.copy(
        renderItems = state.renderItems.map { item ->
            if (item is PostFeed && item.id == data.id) {
                item.copy(
                    voteRatingModel = item.voteRatingModel.copy(
                        selfVoteResult = data.voteResult,
                        voteRating = data.totalVotesCount,
                    ),
                )
            } else {
                item
            }
        }
    )

    /**
     * Starts a fresh feed for the tag: loading is set, any error is cleared and all earlier render
     * items are replaced.
     */
    fun withTagObject(
        state: MainFeedState,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
        tagCategory: TagCategory
    ) = state.copy(
        loading = true,
        renderItems = createTagItems(
            tagObjectId = tagObjectId,
            tagObjectName = tagObjectName,
            tagObjectLogo = tagObjectLogo,
            tagCategory = tagCategory
        ),
        error = null,
    )

    /**
     * getOrNull turns each failed request into null, or into an empty list for transfers and
     * teasers. One failed widget request therefore empties only that widget. Raw data is stored
     * even when the tag load itself failed, but in that case applyInjectors leaves the items
     * untouched.
     */
    fun applyLoadResults(
        state: MainFeedState,
        model: InitialLoadData,
        personData: OperationResult<PersonDataWithKeyStatistic>,
        teamRankingStats: OperationResult<PlayerStatistics>,
        tournamentRankingStats: OperationResult<PlayerRankingStats>,
        transfers: OperationResult<TransfersData>,
        teaserMatches: OperationResult<List<TeaserMatchModel>>,
        teamInformation: OperationResult<TeamInformationDataModel>,
        playerLastMatchStats: OperationResult<MatchStatsInfo>,
    ): MainFeedState {
        val isLastPage = model.isLastPage
        val tagsError = model.error
        val updatedItems = resolveTagsItems(model)
        return state.copy(
            loading = false,
            renderItems = updatedItems,
            error = tagsError,
            hasMore = !isLastPage,
            transfersRawData = transfers.getOrNull()?.transfers.orEmpty(),
            teaserMatchesRawData = teaserMatches.getOrNull().orEmpty(),
            keyStatisticRawData = personData.getOrNull()?.keyStatisticModel,
            teamSeasonWithTeamIdData = personData.getOrNull()?.latestTeamSeasonWithTeamIdModel,
            teamPlayersRankingStatsRawData = teamRankingStats.getOrNull(),
            tournamentPlayersRankingStatsRawData = tournamentRankingStats.getOrNull(),
            teamInformationRawData = teamInformation.getOrNull(),
            playerLastMatchStatsInfoRawData = playerLastMatchStats.getOrNull(),
        )
            .let { applyInjectors(it) }
            .let { withoutAdsAndStubItems(it) }
    }

    /**
     * Only the selection changes here; the team-rank widget items are not rebuilt.
     */
    fun withTournamentId(state: MainFeedState, tournamentId: String) = state.copy(
        selectedTeamRankTournamentId = tournamentId
    )

    /**
     * The players are shuffled on every call, so each delivery of recommendations can show a
     * different order.
     */
    fun withPlayersRecommendations(
        state: MainFeedState,
        players: List<PlayerWithKeyStat>
    ): MainFeedState = state.copy(
        teammatesRawData = players.shuffled()
    )
        .let { playersRecommendationsInjector.inject(it) }

    /**
     * Changes the selected transfer tournament and rebuilds the section to show that tournament.
     */
    fun withTournamentTransfers(state: MainFeedState, tournamentId: String) = state.copy(
        transfersByTournamentWidgetState = state.transfersByTournamentWidgetState.copy(selectedTournamentId = tournamentId)
    )
        .let {
            transfersByTournamentsWidgetInjector.withTransfersSection(it)
        }

    /**
     * Removes every PostFeed with this id; other item types that share the id are kept.
     */
    fun removePost(state: MainFeedState, id: String) = state.copy(
        renderItems = state.renderItems.filter { !(it is PostFeed && it.id == id) }
    )

    /**
     * In both branches postId leaves voteProgressSet, so the vote stops being shown as in progress
     * whatever the outcome.
     */
    fun applyPostVoteRating(
        state: MainFeedState,
        voteRatingResult: OperationResult<VoteRatingModel>,
        postId: String,
    ) = when (voteRatingResult) {
        is OperationResult.Success -> {
            val updatedItems = state.renderItems.toMutableList()
            // On success, the post is replaced at the same index with the server's rating model.
            // If the post is no longer in the feed, for example after removePost, only the
            // progress set changes.
            val postIndex = updatedItems.indexOfFirst { it is PostFeed && it.id == postId }
            if (postIndex != -1) {
                val post = updatedItems.removeAt(postIndex) as PostFeed
                updatedItems.add(postIndex, post.copy(voteRatingModel = voteRatingResult.value))
            }
            state.copy(
                renderItems = updatedItems,
                voteProgressSet = state.voteProgressSet.toMutableSet().apply { remove(postId) }
            )
        }

        is OperationResult.Error -> {
            // On failure, the post keeps its current rating and the error is stored on the state.
            state.copy(
                error = voteRatingResult.error,
                voteProgressSet = state.voteProgressSet.toMutableSet().apply { remove(postId) }
            )
        }
    }
}
