/*
 * Turns a nullable list of loaned players into one flat list of table rows: for each position
 * group a header row, then that group's player rows, then one legend footer if any rows were made.
 * `map` is the only public entry. It sorts players by their place in `positions`, groups them, and
 * passes each group to `createPositionHeader` and `mapPlayers`. Header columns and player cells
 * are built in the same five-stat order, so they line up. Strings come from `resourceManager`,
 * while labels, names, ages and countries come from `commonSquadUIMapper`.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.extensions.zeroAsDash
import com.valvorix.common.common_models.domain.line_up.LoanPlayerDataModel
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.squad.PlayerFooterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersTableHeaderUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LoanedPlayersTableItemUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType

class LoanPlayersUIMapper(
    private val resourceManager: ResourceManager,
    private val commonSquadUIMapper: SquadUiMapper,
) {
    // Order in which the position groups are listed
    private val positions = listOf(
        PlayersPosition.GOALKEEPER,
        PlayersPosition.DEFENDER,
        PlayersPosition.MIDFIELDER,
        PlayersPosition.FORWARD,
    )

    /**
     * `index` is the group's place in the grouped output, so only the first header is marked TOP
     * and every later header is MIDDLE.
     */
    private fun createPositionHeader(
        position: PlayersPosition?,
        index: Int,
    ): LoanedPlayersTableHeaderUIModel {
        val title = commonSquadUIMapper.getPositionLabel(position)
        val rowOrder = if (index == 0) TableItemOrderType.TOP else TableItemOrderType.MIDDLE
        // The id is the prefix, a space and the position label, so a label such as "Defenders"
        // gives "loan_players_header_item_id Defenders".
        val tableHeaderUIModel = SquadTableHeaderUIModel(
            id = "$LOAN_PLAYERS_HEADER_ITEM_ID_PREFIX ${title}",
            positionName = title,
            items = createStatHeaders(),
            tableItemOrderType = rowOrder,
        )
        return LoanedPlayersTableHeaderUIModel(
            tableHeaderUIModel = tableHeaderUIModel,
        )
    }

    /**
     * Five columns: age, weight, height, time in team, trophies; `createStatCells` must keep this
     * order and these payloads so each value sits under its header.
     */
    private fun createStatHeaders() = listOf(
        StatItemUIModel(
            title = resourceManager.getString(R.string.stat_age_label),
            titleColor = color.stat_header_text,
            payload = PlayersStatType.AGE,
        ),
        StatItemUIModel(
            title = resourceManager.getString(R.string.stat_weight_label),
            titleColor = color.stat_header_text,
            payload = PlayersStatType.WEIGHT,
        ),
        StatItemUIModel(
            title = resourceManager.getString(R.string.stat_height_label),
            titleColor = color.stat_header_text,
            payload = PlayersStatType.HEIGHT,
        ),
        StatItemUIModel(
            title = resourceManager.getString(R.string.stat_time_in_team_label),
            titleColor = color.stat_header_text,
            payload = PlayersStatType.TIME_IN_TEAM_IN_YEARS,
        ),
        StatItemUIModel(
            title = resourceManager.getString(R.string.stat_trophies_label),
            titleColor = color.stat_header_text,
            payload = PlayersStatType.TROPHIES,
        ),
    )

    /**
     * Builds one player's five value cells in the header order; `showPersonalInfo` and
     * `playerDateOfBirth` are passed through to the shared age formatter.
     */
    private fun createStatCells(
        loanPlayerDataModel: LoanPlayerDataModel,
        playerDateOfBirth: String?,
        showPersonalInfo: Boolean,
    ): List<StatItemUIModel> {
        // Both a null and an empty formatted age become DASH, so the age cell is never blank.
        val age = commonSquadUIMapper.formatDateOfBirth(
            hasBirthday = showPersonalInfo,
            ageString = playerDateOfBirth,
            dateOfBirth = loanPlayerDataModel.dateOfBirth,
        ).orEmpty().ifEmpty { DASH }
        // Null weight, height or trophies fall back to DASH, and present values go through
        // `zeroAsDash`. Years in team uses plain `toString`, so 0 shows as "0". Only the trophies
        // cell carries the player's `tagId` as `relatedId`.
        return listOf(
            StatItemUIModel(
                title = age,
                titleColor = color.stat_value_text,
                payload = PlayersStatType.AGE,
            ),
            StatItemUIModel(
                title = loanPlayerDataModel.weight?.zeroAsDash() ?: DASH,
                titleColor = color.stat_value_text,
                payload = PlayersStatType.WEIGHT,
            ),
            StatItemUIModel(
                title = loanPlayerDataModel.height?.zeroAsDash() ?: DASH,
                titleColor = color.stat_value_text,
                payload = PlayersStatType.HEIGHT,
            ),
            StatItemUIModel(
                title = loanPlayerDataModel.yearsInTeam?.toString() ?: DASH,
                titleColor = color.stat_value_text,
                payload = PlayersStatType.TIME_IN_TEAM_IN_YEARS,
            ),
            StatItemUIModel(
                title = loanPlayerDataModel.trophies?.zeroAsDash() ?: DASH,
                titleColor = color.stat_value_text,
                payload = PlayersStatType.TROPHIES,
                relatedId = loanPlayerDataModel.tagId,
            ),
        )
    }

    /**
     * Makes one row per player and keeps the group's order; each row's id is the prefix, a space
     * and the player's `tagId`.
     */
    private fun mapPlayers(
        players: List<LoanPlayerDataModel>,
        showPersonalInfo: Boolean,
        playerDateOfBirth: String?,
    ): List<LoanedPlayersTableItemUIModel> = players.map { loanPlayer ->
        val (firstName, secondName) = commonSquadUIMapper.resolvePersonName(
            nameFromStat = loanPlayer.nameFromStat,
            nameFromTag = loanPlayer.nameFromTag,
        )
        // Second-name text shows only when the resolved second name is non-empty. Injury shows
        // only when personal info is allowed. A null height or weight becomes an empty string, not
        // DASH. All rows use MIDDLE order and background, since the header and footer take the top
        // and bottom.
        val tableUIModel = SquadTableItemUIModel(
            id = "$LOAN_PLAYERS_ITEM_ID_PREFIX ${loanPlayer.tagId}",
            image = loanPlayer.image,
            firstName = firstName,
            secondName = secondName,
            jerseyNumber = loanPlayer.jerseyNumber,
            showIsNewThisSeason = false,
            showHasLeftThisSeason = false,
            showIsLoaned = false,
            height = loanPlayer.height?.toString().orEmpty(),
            weight = loanPlayer.weight?.toString().orEmpty(),
            injured = showPersonalInfo && loanPlayer.injured,
            clubName = "",
            showClubName = false,
            showNationality = true,
            showSecondName = secondName.isNotEmpty(),
            tableItemOrderType = TableItemOrderType.MIDDLE,
            items = createStatCells(
                loanPlayerDataModel = loanPlayer,
                showPersonalInfo = showPersonalInfo,
                playerDateOfBirth = playerDateOfBirth,
            ),
            nationalities = commonSquadUIMapper.mapCountries(loanPlayer.nationalities),
            backgroundType = BackgroundType.MIDDLE,
            tagId = loanPlayer.tagId,
        )
        LoanedPlayersTableItemUIModel(tableUIModel)
    }

    /**
     * A null or empty input gives an empty list with no footer; otherwise the result is headers
     * and players followed by exactly one footer.
     */
    fun map(
        loanPlayerDataModels: List<LoanPlayerDataModel>?,
        showPersonalInfo: Boolean,
        playerDateOfBirth: String?,
    ): List<Any> = buildList {
        // `sortedBy` is stable and `indexOf` gives -1 for a position missing from `positions`, so
        // such players sort first. `groupBy` keeps the first-seen key order, so groups come out
        // goalkeepers, defenders, midfielders, forwards.
        loanPlayerDataModels
            ?.sortedBy { positions.indexOf(it.position) }
            ?.groupBy { it.position }
            ?.entries
            ?.forEachIndexed { index, entry ->
                add(createPositionHeader(position = entry.key, index = index))
                // A group's players are added right after its header, before the next group
                // starts.
                addAll(
                    elements = mapPlayers(
                        players = entry.value,
                        showPersonalInfo = showPersonalInfo,
                        playerDateOfBirth = playerDateOfBirth,
                    ),
                )
            }
    }.let { players ->
        if (players.isNotEmpty()) {
            // The footer is added only after at least one group was written, which keeps an empty
            // table from showing just a legend.
            players + createLoanPlayersFooter()
        } else {
            players
        }
    }

    /**
     * The legend explains the abbreviated age, time-in-team and trophies columns; weight and
     * height get no entry. It ends with the icon row and closes the table as BOTTOM with rounded
     * bottom corners.
     */
    private fun createLoanPlayersFooter(): SquadTableFooterUIModel = SquadTableFooterUIModel(
        id = LOAN_PLAYERS_FOOTER_ITEM_ID,
        items = buildList {
            add(
                PlayerFooterItemUIModel(
                    name = resourceManager.getString(R.string.stat_age_description),
                    abbreviation = "${resourceManager.getString(R.string.stat_age_label)}:",
                ),
            )
            add(
                PlayerFooterItemUIModel(
                    name = resourceManager.getString(R.string.stat_time_in_team_description),
                    abbreviation = "${resourceManager.getString(R.string.stat_time_in_team_label)}:",
                ),
            )
            add(
                PlayerFooterItemUIModel(
                    name = resourceManager.getString(R.string.stat_trophies_description),
                    abbreviation = "${resourceManager.getString(R.string.stat_trophies_label)}:",
                ),
            )
            // This is the only entry with an icon and no abbreviation.
            add(
                PlayerFooterItemUIModel(
                    name = resourceManager.getString(R.string.legend_icon_description),
                    icon = drawable.ic_legend_icon,
                ),
            )
        },
        tableItemOrderType = TableItemOrderType.BOTTOM,
        backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
    )

    companion object {
        private const val LOAN_PLAYERS_HEADER_ITEM_ID_PREFIX: String = "loan_players_header_item_id"

        private const val LOAN_PLAYERS_ITEM_ID_PREFIX: String = "loan_players_item_id"

        private const val LOAN_PLAYERS_FOOTER_ITEM_ID: String = "loan_players_footer_item_id"

        // Shown in any stat cell whose value is missing.
        private const val DASH: String = "-"
    }
}
