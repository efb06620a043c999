/*
 * Holds everything the tournament statistics screen shows, as one immutable snapshot.
 * TournamentStatisticsScreenStateReducer produces each new snapshot with copy, and
 * TournamentStatisticsStateMapper derives renderItems from the other fields. So renderItems
 * matches the raw fields only after a reducer step has rebuilt it.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamsBottomSheetDialogState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType

/**
 * Default values give the empty starting screen: not loading, no error, players selected, no
 * season and blank search text. playersData and teamsData are kept side by side, so switching
 * statEntityType keeps the other type's loaded data. rankStatLimit defaults to 3, and the
 * attribute lists come from TournamentStatAttributes.INSTANCE.
 */
data class TournamentStatisticsScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val renderItems: TournamentStatisticsRenderItems = TournamentStatisticsRenderItems(),

    val statEntityType: StatEntityType = StatEntityType.PLAYERS,
    val selectedSeason: SeasonOption? = null,
    val seasons: List<SeasonOption>? = null,
    val searchFieldText: String = "",

    val rankStatsPlayersBottomSheetDialogState: RankStatsPlayersBottomSheetDialogState =
        RankStatsPlayersBottomSheetDialogState(),
    val rankStatsTeamsBottomSheetDialogState: RankStatsTeamsBottomSheetDialogState =
        RankStatsTeamsBottomSheetDialogState(),

    val rankStatLimit: Int = 3,
    val teamsStatAttrs: List<TeamStatAttribute> = TournamentStatAttributes.INSTANCE.teamStatAttributes,
    val playersStatAttrs: List<PlayerStatAttribute> = TournamentStatAttributes.INSTANCE.playerStatAttributes,

    val playersData: PlayerRankingStats? = null,
    val teamsData: TeamStatEntry? = null,

    val adModel: FeedItem? = null,
)
