package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/** A player in the top three of a stat: photo, name, tag object id, team logo and the stat's value. */
data class PlayerStatUIModel(
    val playerImage: String,
    val playerFullName: String,
    val playerObjectId: String,
    val playerId: String,
    val statValue: String,
    val teamImage: String,
) {
    val id: String get() = playerId
    val name: String get() = playerFullName
    val photoUrl: String get() = playerImage
    val imageUrl: String get() = playerImage
    val score: String get() = statValue
    val value: String get() = statValue
    val secondImageUrl: String get() = teamImage
}

/** A player of the rank stats, as the main feed names it. */
typealias RankStatsPlayerUIModel = PlayerStatUIModel
