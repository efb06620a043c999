/*
 * Turns the team-transfers screen state into the ordered list of filter items. buildFilters is the
 * only public entry. It joins three direction items, the single ToggleFilterItem and one period
 * item for each loaded transfer window. Selected flags are read from the state's current
 * direction, year and window, so the list has to be rebuilt after the state changes for the flags
 * to follow. Titles come from the injected ResourceManager. Ids are built from fixed prefixes and
 * enum names, plus the year for period items.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper

import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

class TeamTransfersFilterUIMapper(
    private val resourceManager: ResourceManager,
) {

    fun buildFilters(state: TagTeamTransfersState): List<TransferFilterItem> {
        // The order is fixed: direction items, then the toggle item, then period items in the
        // order of state.loadedTransferWindows. With no loaded windows the list has four items.
        return buildDirectionFilters(state) + TransferFilterItem.ToggleFilterItem + buildPeriodFilters(state)
    }

    private fun buildPeriodFilters(state: TagTeamTransfersState): List<TransferFilterItem> {
        // A period is selected only when both its year and its window type equal the state's year
        // and window, so state 2023 SUMMER selects 2023 SUMMER but not 2023 WINTER. The id for
        // 2023 SUMMER is period_selection_2023SUMMER_id.
        return state.loadedTransferWindows.map { period ->
            TransferFilterItem.PeriodSelection(
                id = "${PERIOD_SELECTION}${period.year}${period.transferWindowType.name}${ID}",
                title = period.windowLabel(),
                selected = state.year == period.year && state.window == period.transferWindowType,
                year = period.year,
                window = period.transferWindowType,
            )
        }
    }

    private fun buildDirectionFilters(state: TagTeamTransfersState): List<TransferFilterItem> {
        // There are three fixed items, and the one whose type equals state.transferDirectionType
        // is marked selected. Each id joins the class simple name with the enum name, for example
        // DirectionSelectionIN.
        return listOf(
            TransferFilterItem.DirectionSelection(
                id = "${TransferFilterItem.DirectionSelection::class.simpleName}${TransfersDirection.ALL.name}",
                title = resourceManager.getString(R.string.s),
                selected = state.transferDirectionType == TransfersDirection.ALL,
                type = TransfersDirection.ALL,
            ),
            TransferFilterItem.DirectionSelection(
                id = "${TransferFilterItem.DirectionSelection::class.simpleName}${TransfersDirection.IN.name}",
                title = resourceManager.getString(R.string.E),
                selected = state.transferDirectionType == TransfersDirection.IN,
                type = TransfersDirection.IN,
            ),
            TransferFilterItem.DirectionSelection(
                id = "${TransferFilterItem.DirectionSelection::class.simpleName}${TransfersDirection.OUT.name}",
                title = resourceManager.getString(R.string.c2),
                selected = state.transferDirectionType == TransfersDirection.OUT,
                type = TransfersDirection.OUT,
            ),
        )
    }

    /**
     * The label is the year, a space, then the window title in lower case; year 2024 with WINTER
     * gives "2024 " followed by the lowercased R.string.Za text.
     */
    private fun TransferWindowModel.windowLabel(): String {
        // lowercase() with no argument ignores the current locale, so no language is exempt here,
        // unlike toLocalizedLowerCase in TeamTransfersUIMapper.
        val typeTitle = when (transferWindowType) {
            TransferWindowType.SUMMER -> resourceManager.getString(R.string.I9)
            TransferWindowType.WINTER -> resourceManager.getString(R.string.Za)
        }.lowercase()
        return "$year $typeTitle"
    }

    /**
     * These are the pieces of period item ids: PERIOD_SELECTION opens the id and ID closes it
     * after the year and window name.
     */
    companion object {
        private const val ID = "_id"
        private const val PERIOD_SELECTION = "period_selection_"
    }
}
