/*
 * Turns a player's injury records into the list the career screen shows. Each PlayerInjury becomes
 * an InjuryItemUIModel with a formatted period and missed counts. All items are wrapped, together
 * with a three-entry column legend, in one PlayerInjuriesUIModel. The result is either empty or
 * holds exactly one block, and the legend strings are read from ResourceManager on every call.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.extensions.zeroAsDash
import com.valvorix.common.common_models.domain.player.PlayerInjury
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.ui_model.career.InjuryItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.InjuryLegendUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuriesUIModel
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class InjuriesUIMapper(
    private val dateFormat: DateParser,
    private val resourceManager: ResourceManager
) {
    fun mapInjuries(injuries: List<PlayerInjury>): List<PlayerInjuriesUIModel> {
        val items = injuries.map { injury ->
            val dateStart = dateFormat.formatDate(
                injury.startDate,
                "yyyy-MM-dd'T'HH:mm:ssX",
                "d MMM yyyy"
            )
            // An injury with no endDate shows the injury_end_date_absent string in place of a
            // date, so dateResume still reads as start, dash, end.
            val dateEnd = injury.endDate
                ?.let { date ->
                    dateFormat.formatDate(
                        date,
                        "yyyy-MM-dd'T'HH:mm:ssX",
                        "d MMM yyyy"
                    )
                } ?: resourceManager.getString(string.injury_end_date_absent)
            InjuryItemUIModel(
                logo = injury.teamLogo,
                title = injury.type,
                dateResume = "$dateStart - $dateEnd",
                gamesMissed = injury.gamesMissed.zeroAsDash(),
                daysMissed = injury.daysMissed.zeroAsDash()
            )
        }

        // With no injuries the result is an empty list rather than a block holding only a legend,
        // so the whole section is left out.
        val block = if (items.isEmpty()) emptyList() else listOf(
            PlayerInjuriesUIModel(
                injuries = items,
                tableColumnItems = createLegend()
            )
        )

        return block
    }

    /**
     * Each legend entry pairs a short column label with its full text, in the order period,
     * missed, then the shared column_title pair.
     */
    private fun createLegend(): List<InjuryLegendUIModel> {
        return listOf(
            InjuryLegendUIModel(
                resourceManager.getString(string.injury_legend_period_short),
                resourceManager.getString(string.injury_legend_period)
            ),
            InjuryLegendUIModel(
                resourceManager.getString(string.injury_legend_missed_short),
                resourceManager.getString(string.injury_legend_missed)
            ),
            InjuryLegendUIModel(
                resourceManager.getString(string.column_title_short),
                resourceManager.getString(string.column_title)
            )
        )
    }
}
