package com.valvorix.common.common_ui.presentation.ui_model.career

/**
 * One injury row: the team logo, the injury, its period, and the games and days missed (the two
 * table columns).
 */
data class InjuryItemUIModel(
    val logo: String,
    val title: String,
    val dateResume: String,
    val gamesMissed: String,
    val daysMissed: String,
) {
    val imageUrl: String get() = logo
    val subtitle: String get() = dateResume
    val firstColumnValue: String get() = gamesMissed
    val secondColumnValue: String get() = daysMissed
}

/** An injury row, as the injuries widget names it. */
typealias PlayerInjury = InjuryItemUIModel
typealias PlayerInjuryUIModel = InjuryItemUIModel

/** A column of the injuries table: its short title and, under the table, what it means. */
data class InjuryLegendUIModel(
    val title: String,
    val description: String,
)

typealias TableColumnItem = InjuryLegendUIModel
typealias TableColumnItemUIModel = InjuryLegendUIModel
