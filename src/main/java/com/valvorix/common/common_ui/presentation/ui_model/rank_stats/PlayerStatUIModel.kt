package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/** A player in the top three of a stat: photo, name, position, agency and the stat's value. */
data class PlayerStatUIModel(
    val playerImage: String,
    val playerFullName: String,
    val positionId: String,
    val playerId: String,
    val statValue: String,
    val agencyName: String,
) {
    val id: String get() = playerId
    val name: String get() = playerFullName
    val photoUrl: String get() = playerImage
    val imageUrl: String get() = playerImage
    val score: String get() = statValue
}

/** A player of the rank stats, as the main feed names it. */
typealias RankStatsPlayerUIModel = PlayerStatUIModel
