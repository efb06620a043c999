/*
 * Holds the main feed screen as one immutable value that keeps raw domain data next to the list
 * the screen renders. Each state mapper in this package takes a MainFeedState, reads one raw field
 * and returns a copy whose renderItems has the mapped widget added.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import android.os.Parcelable
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.player.PlayerKeyStatistic
import com.valvorix.common.common_models.domain.player.TeamSeasonWithTeamIdData
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatistics
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems

/**
 * Only tagCategory must be supplied. Every other field has a default: nullable raw fields start as
 * null, and lists and sets start empty, except currentUserRoles, which starts as a set holding
 * UserRole.USER. renderItems is typed List<Any>, so it mixes item types such as OffsetItem and
 * mapped teaser or widget models, and whatever consumes it must tell them apart by type. Because
 * this is a data class, updates go through copy, which leaves the previous instance unchanged, and
 * equality compares every field, list contents included.
 */
internal data class MainFeedState(
    val tagCategory: TagCategory,
    val loading: Boolean = false,
    val renderItems: List<Any> = emptyList(),
    val bottomSheetRenderItems: PersonMatchStatsBottomSheetRenderItems = PersonMatchStatsBottomSheetRenderItems(),
    val refreshEnabled: Boolean = false,
    val error: Throwable? = null,
    val hasMore: Boolean = false,
    val selectedTeamRankTournamentId: String = "",
    val voteProgressSet: Set<String> = emptySet(),
    val transfersRawData: List<CommonTransferModel> = emptyList(),
    val teaserMatchesRawData: List<TeaserMatchModel> = emptyList(),
    val teammatesRawData: List<PlayerWithKeyStat> = emptyList(),
    val transfersWidgetState: Parcelable? = null,
    val adsHeaderBannerModel: AdsHeader? = null,
    val playerRecommendationLayoutState: Parcelable? = null,
    val keyStatisticRawData: PlayerKeyStatistic? = null,
    val teamSeasonWithTeamIdData: TeamSeasonWithTeamIdData? = null,
    val teamPlayersRankingStatsRawData: PlayerStatistics? = null,
    val tournamentPlayersRankingStatsRawData: PlayerRankingStats? = null,
    val teamInformationRawData: TeamInformationDataModel? = null,
    val teamRankInTournamentRawData: TeamRanksInTournamentModel? = null,
    val playerLastMatchStatsInfoRawData: MatchStatsInfo? = null,
    val teamRankTournaments: List<Tournament> = emptyList(),
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val favoriteMatchesIds: Set<String> = emptySet(),
    val transfersByTournamentWidgetState: TransfersByTournamentWidgetState = TransfersByTournamentWidgetState(),
)
