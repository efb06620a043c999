package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

/** A player row of a rank stats group: logos, name and value, and its place in the group. */
data class PlayerRankStatItemUIModel(
    val itemId: String,
    val tagObjectId: String,
    val mainLogo: String,
    val title: String,
    val relatedLogo: String,
    val statValue: String,
    val itemOrderType: TableItemOrderType,
) {
    val tagId: String get() = itemId
    val playerLogo: String get() = mainLogo
    val teamLogo: String get() = relatedLogo
    val playerName: String get() = title
}

/** The best players in one stat; statAttribute is the attribute's name, as the click reports it. */
data class TopPlayersRankStatsUIModel(
    val title: String,
    val attribute: PlayerStatAttribute,
    val stats: List<PlayerRankStatItemUIModel>,
    val showAllButton: Boolean,
    val showTeamLogo: Boolean,
) : FeedItem("top_players_rank_stats_${attribute.name}") {
    val statAttributeTitle: String get() = title
    val statAttribute: String get() = attribute.name
    val players: List<PlayerRankStatItemUIModel> get() = stats
    val showFullStatsButton: Boolean get() = showAllButton
}

/** The best teams in one stat; statAttribute is the attribute's name, as the click reports it. */
data class TopTeamsRankStatsUIModel(
    val title: String,
    val attribute: TeamStatAttribute,
    val stats: List<TeamRankStatItemUIModel>,
    val showAllButton: Boolean,
) : FeedItem("top_teams_rank_stats_${attribute.name}") {
    val statAttributeTitle: String get() = title
    val statAttribute: String get() = attribute.name
    val teams: List<TeamRankStatItemUIModel> get() = stats
    val showFullStatsButton: Boolean get() = showAllButton
}
