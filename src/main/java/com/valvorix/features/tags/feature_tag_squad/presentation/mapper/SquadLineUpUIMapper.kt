/*
 * Turns a SquadLineUpState into the flat, ordered list of mixed UI items shown on the squad
 * line-up tab. buildSquadItems is the only public entry point. It appends the squad buttons, then
 * a season selector for clubs or a year selector otherwise, then the line-up table, the staff
 * section, and the optional popular-lineup and loan-player blocks. The table groups players by
 * position, with a header row before each group's rows and a legend footer at the end. Name, age
 * and country formatting is delegated to SquadUiMapper, and header and row ids include the
 * selected season or year.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.extensions.zeroAsDash
import com.valvorix.common.common_models.domain.line_up.LineUpPersonDataModel
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.PlayerFooterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupLegendUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadTableTitleUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.StaffUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearDropDownSelectorUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState

class SquadLineUpUIMapper(
    private val resourceManager: ResourceManager,
    private val commonSquadMapper: SquadUiMapper,
    private val squadLoanPlayersMapper: LoanPlayersUIMapper,
    private val personNameMapper: PersonNameUIMapper,
    private val teamPopularLineupMapper: TeamPopularLineupMapper,
) {

    /**
     * Sets the display order of position groups in the table. A position missing from this list,
     * or a null one, gets index -1 from indexOf and so sorts ahead of goalkeepers.
     */
    private val positions = listOf(
        PlayersPosition.GOALKEEPER,
        PlayersPosition.DEFENDER,
        PlayersPosition.MIDFIELDER,
        PlayersPosition.FORWARD,
    )

    /**
     * Builds the legend shown under the table. Every team type gets the age, years-in-team and
     * trophies abbreviations plus the injured icon. Clubs also get the new, left and loan icons,
     * so a club footer has seven entries and any other team has four.
     */
    private fun buildFooter(teamType: TeamType): SquadTableFooterUIModel {
        val items = mutableListOf<PlayerFooterItemUIModel>()

        items.apply {
            // Abbreviation entries carry a trailing colon, while icon entries carry no
            // abbreviation at all.
            add(
                PlayerFooterItemUIModel(
                    name = resourceManager.getString(StringsR.string.age),
                    abbreviation = "${resourceManager.getString(StringsR.string.age_short)}:"
                )
            )
            add(
                PlayerFooterItemUIModel(
                    name = resourceManager.getString(StringsR.string.years_in_team),
                    abbreviation = "${resourceManager.getString(StringsR.string.years_in_team_short)}:"
                )
            )
            add(
                PlayerFooterItemUIModel(
                    name = resourceManager.getString(StringsR.string.trophies),
                    abbreviation = "${resourceManager.getString(StringsR.string.trophies_short)}:"
                )
            )
            if (teamType == TeamType.CLUB) {
                add(
                    PlayerFooterItemUIModel(
                        name = resourceManager.getString(StringsR.string.new_in_team),
                        icon = R.drawable.ic_squad_new
                    )
                )
                add(
                    PlayerFooterItemUIModel(
                        name = resourceManager.getString(StringsR.string.left_team),
                        icon = R.drawable.ic_squad_left
                    )
                )
                add(
                    PlayerFooterItemUIModel(
                        name = resourceManager.getString(StringsR.string.on_loan),
                        icon = R.drawable.ic_squad_loan
                    )
                )
            }
            add(
                PlayerFooterItemUIModel(
                    name = resourceManager.getString(StringsR.string.injured),
                    icon = R.drawable.ic_squad_injured
                )
            )
        }
        // The id is a constant, so the footer keeps the same identity across season or year
        // changes, unlike the header and player rows.
        return SquadTableFooterUIModel(
            id = "line_up_footer_item_id",
            items = items,
            tableItemOrderType = TableItemOrderType.BOTTOM
        )
    }

    /**
     * Column titles for each position header. The order and payloads must match buildStats so each
     * title lines up with its value cell.
     */
    private fun buildStatHeaders(): List<StatItemUIModel> {
        return listOf(
            StatItemUIModel(
                title = resourceManager.getString(StringsR.string.age_short),
                titleColor = R.color.stat_header,
                payload = PlayersStatType.AGE
            ),
            StatItemUIModel(
                title = resourceManager.getString(StringsR.string.weight_short),
                titleColor = R.color.stat_header,
                payload = PlayersStatType.WEIGHT
            ),
            StatItemUIModel(
                title = resourceManager.getString(StringsR.string.height_short),
                titleColor = R.color.stat_header,
                payload = PlayersStatType.HEIGHT
            ),
            StatItemUIModel(
                title = resourceManager.getString(StringsR.string.years_in_team_short),
                titleColor = R.color.stat_header,
                payload = PlayersStatType.TIME_IN_TEAM_IN_YEARS
            ),
            StatItemUIModel(
                title = resourceManager.getString(StringsR.string.trophies_short),
                titleColor = R.color.stat_header,
                payload = PlayersStatType.TROPHIES
            )
        )
    }

    private fun buildStats(
        item: LineUpPersonDataModel,
        selectedSeason: String?,
        isOwnTeam: Boolean,
    ): List<StatItemUIModel> {
        // Age is the date of birth formatted by SquadUiMapper against the season end date passed
        // in. A null or empty result becomes "-".
        val age = commonSquadMapper.formatDateOfBirth(isOwnTeam, selectedSeason, item.dateOfBirth)
            .orEmpty().ifEmpty { "-" }
        // A missing weight, height or trophy count becomes "-". Present values go through
        // zeroAsDash.
        val weight = item.weight?.zeroAsDash() ?: "-"
        val height = item.height?.zeroAsDash() ?: "-"
        // Years in team uses plain toString, so 0 is shown as "0" and only null becomes "-".
        val years = item.yearsInTeam?.toString() ?: "-"
        val trophies = item.trophies?.zeroAsDash() ?: "-"

        // Only the trophies cell carries the player's tagId as relatedId.
        return listOf(
            StatItemUIModel(title = age, titleColor = R.color.stat_value, payload = PlayersStatType.AGE),
            StatItemUIModel(title = weight, titleColor = R.color.stat_value, payload = PlayersStatType.WEIGHT),
            StatItemUIModel(title = height, titleColor = R.color.stat_value, payload = PlayersStatType.HEIGHT),
            StatItemUIModel(title = years, titleColor = R.color.stat_value, payload = PlayersStatType.TIME_IN_TEAM_IN_YEARS),
            StatItemUIModel(title = trophies, titleColor = R.color.stat_value, payload = PlayersStatType.TROPHIES, relatedId = item.tagId)
        )
    }

    /**
     * Builds the header row for one position group. The index is the group's place in the table:
     * index 0 gets TOP and every later header gets MIDDLE, while the footer is BOTTOM.
     */
    private fun buildPositionHeader(
        playerPosition: PlayersPosition?,
        index: Int,
        state: SquadLineUpState
    ): SquadTableHeaderUIModel {
        val positionName = commonSquadMapper.getPositionLabel(playerPosition)
        // The id combines the position label with the selected season name for clubs, or the
        // selected year otherwise. For example, a defenders header for one season gets a different
        // id than the same header for another season.
        return SquadTableHeaderUIModel(
            id = if (state.teamType == TeamType.CLUB)
                "line_up_players_header_item_id $positionName ${state.selectedSeasonName}"
            else
                "line_up_players_header_item_id $positionName ${state.selectedYear}",
            positionName = positionName,
            items = buildStatHeaders(),
            tableItemOrderType = if (index == 0) TableItemOrderType.TOP else TableItemOrderType.MIDDLE
        )
    }

    private fun buildPlayerItems(
        state: SquadLineUpState,
        players: List<LineUpPersonDataModel>
    ): List<SquadTableItemUIModel> {
        // SquadUiMapper resolves the name from the stats name and the tag name into a first part
        // and a second part.
        return players.map { item ->
            val (firstResolvedName, secondResolvedName) =
                commonSquadMapper.resolvePersonName(item.nameFromStat, item.nameFromTag)

            // The id pairs tagId with the season name for clubs, or the year otherwise, like the
            // headers. The loan flag is set whenever teamLoanedFromId is non-empty. Injury is
            // shown only for the own team. The club name appears only for the own team's
            // national-team squad, and only when it is non-empty. Nationality is hidden for
            // national teams, and the second-name line appears only when a second part exists. The
            // raw height and weight fields turn null into an empty string, unlike the "-" in the
            // stat cells.
            SquadTableItemUIModel(
                id = if (state.teamType == TeamType.CLUB)
                    "line_up_player_item_id ${item.tagId} ${state.selectedSeasonName}"
                else
                    "line_up_player_item_id ${item.tagId} ${state.selectedYear}",
                firstName = firstResolvedName,
                secondName = secondResolvedName,
                image = item.image,
                jerseyNumber = item.jerseyNumber,
                showIsNewThisSeason = commonSquadMapper.getClubFlag(item.isNewThisSeason, state.teamType),
                showHasLeftThisSeason = commonSquadMapper.getClubFlagNotOwn(
                    state.isOwnTeam,
                    item.hasLeftThisSeason,
                    state.teamType
                ),
                showIsLoaned = !item.teamLoanedFromId.isNullOrEmpty(),
                height = item.height?.toString().orEmpty(),
                weight = item.weight?.toString().orEmpty(),
                injured = if (state.isOwnTeam) item.injured else false,
                items = buildStats(item, state.selectedSeasonEndDate, state.isOwnTeam),
                nationalities = commonSquadMapper.mapCountries(item.nationalities),
                backgroundType = BackgroundType.MIDDLE,
                clubName = item.clubName,
                showClubName = state.isOwnTeam && state.teamType == TeamType.NATIONAL_TEAM && item.clubName.isNotEmpty(),
                showNationality = state.teamType != TeamType.NATIONAL_TEAM,
                showSecondName = secondResolvedName.isNotEmpty(),
                tableItemOrderType = TableItemOrderType.MIDDLE,
                tagId = item.tagId
            )
        }
    }

    /**
     * Builds the position-grouped table. It keeps only entries whose role is exactly "player",
     * sorts them by the positions order, then groups them. Because groupBy keeps first-appearance
     * order, groups come out goalkeeper, defender, midfielder, forward, with any unlisted position
     * first. Each group adds a header followed by its rows.
     */
    private fun buildLineUpItems(state: SquadLineUpState): List<Any> {
        val items = mutableListOf<Any>()
        state.squadLineUpScreenState.data?.lineUp?.filterIsInstance<LineUpPersonDataModel>()
            ?.filter { person -> person.role == "player" }
            ?.sortedBy { positions.indexOf(it.position) }
            ?.groupBy { it.position }
            ?.onEachIndexed { index, (playerPosition, players) ->
                items += buildPositionHeader(playerPosition, index, state)
                items.addAll(buildPlayerItems(state, players))
            }
        // The footer is always appended, so with no line-up data the table is the footer alone.
        items += buildFooter(state.teamType)
        return items
    }

    /**
     * Builds the club season dropdown. With no selected season, the first season's name becomes
     * the title. If that is also missing or empty, it returns null and no selector is added. Each
     * entry carries the season's name, start date and end date as payload.
     */
    private fun buildSeasonSelector(
        seasons: List<SeasonData>?,
        selectedSeason: String?
    ): SeasonDropDownSelectorUIModel? {
        val safeSeason = selectedSeason ?: seasons?.firstOrNull()?.name.orEmpty()
        if (safeSeason.isEmpty()) return null
        return SeasonDropDownSelectorUIModel(
            selector = SelectorUIModel(
                id = "squad_season_selector_item_id $safeSeason",
                title = safeSeason,
                items = seasons?.map {
                    SelectorItemUIModel(
                        title = it.name,
                        payload = SeasonUIModel(it.name, it.startDate, it.endDate)
                    )
                }.orEmpty()
            )
        )
    }

    /**
     * Builds the staff section from the persons pre-filtered by buildSquadItems. Roles "player",
     * "coach" and "assistant coach" get localized labels. Any other role, or a person whose
     * resolved name is empty, is dropped. Age uses the same formatter as the table but keeps an
     * empty string instead of "-". Nationalities are reduced to their flags.
     */
    private fun buildPersonItems(
        data: List<LineUpPersonDataModel>?,
        isOwnTeam: Boolean,
        selectedSeason: String?
    ): SquadStaffUiModel {
        val staff = data?.mapNotNull {
            val role = when (it.role) {
                "player" -> resourceManager.getString(StringsR.string.player)
                "coach" -> resourceManager.getString(StringsR.string.coach)
                "assistant coach" -> resourceManager.getString(StringsR.string.assistant_coach)
                else -> ""
            }
            val name = personNameMapper.resolveName(it.nameFromStat, it.nameFromTag)
            if (role.isEmpty() || name.isEmpty()) return@mapNotNull null
            StaffUiModel(
                id = it.tagId,
                name = name,
                image = it.image,
                role = role,
                age = commonSquadMapper.formatDateOfBirth(isOwnTeam, selectedSeason, it.dateOfBirth).orEmpty(),
                jerseyNumber = it.jerseyNumber,
                nationalities = commonSquadMapper.mapCountries(it.nationalities).map { country -> country.flag }
            )
        }.orEmpty()
        return SquadStaffUiModel(staff = staff)
    }

    /**
     * Works like buildSeasonSelector but over roster years. Each payload carries only the year's
     * name and end date.
     */
    private fun buildYearSelector(
        rosterYears: List<RosterYear>?,
        selectedNationalYear: String?
    ): YearDropDownSelectorUiModel? {
        val safeYear = selectedNationalYear ?: rosterYears?.firstOrNull()?.name.orEmpty()
        if (safeYear.isEmpty()) return null
        return YearDropDownSelectorUiModel(
            selector = SelectorUIModel(
                id = "squad_line_up_year_selector_item_id $safeYear",
                title = safeYear,
                items = rosterYears?.map {
                    SelectorItemUIModel(
                        title = it.name,
                        payload = YearUiModel(it.name, it.endDate)
                    )
                }.orEmpty()
            )
        )
    }

    /**
     * Result order is buttons, selector, table, staff, then the popular-lineup and loan blocks
     * when they have content. The selector type follows the teamType argument, while the table's
     * ids and flags follow state.teamType.
     */
    fun buildSquadItems(
        state: SquadLineUpState,
        selectedButton: SquadButtonType,
        teamType: TeamType
    ): List<Any> {
        val result = mutableListOf<Any>()
        result += commonSquadMapper.buildSquadButtons(selectedButton = selectedButton)

        // Because && binds tighter than ||, this keeps every non-player plus, for the own team
        // only, the captain. The captain therefore appears both in the table and in the staff
        // section.
        val players = state.squadLineUpScreenState.data?.lineUp?.filterIsInstance<LineUpPersonDataModel>()?.filter { lineUpItem ->
            state.isOwnTeam && lineUpItem.tagId == state.squadLineUpScreenState.data?.captainTagId || lineUpItem.role != "player"
        }

        when (teamType) {
            TeamType.CLUB -> buildSeasonSelector(state.seasons, state.selectedSeasonName)?.let { result += it }
            else -> buildYearSelector(state.rosterYears, state.selectedYear)?.let { result += it }
        }
        result.addAll(buildLineUpItems(state))
        // The staff section is always appended, even when no person passes the filters. Ages in it
        // are computed against the season end date.
        result += buildPersonItems(players, state.isOwnTeam, state.selectedSeasonEndDate)

        // The popular-lineup block is added only when the mapper returns items: a spacer, a title,
        // the mapped items and a legend.
        val popularLineup = teamPopularLineupMapper.map(state.squadLineUpScreenState.popularLineup)
        if (popularLineup.isNotEmpty()) {
            result += OffsetItem(
                id = "squad_line_up_popular_lineup_vertical_space_item_id",
                sizeDp = 16
            )
            result += SquadTableTitleUiModel(title = resourceManager.getString(StringsR.string.popular_lineup))
            result.addAll(popularLineup)
            result += TeamPopularLineupLegendUIModel(
                id = "squad_line_up_popular_lineup_legend_item_id"
            )
        }

        // Loan players are listed only for the own team, so showPersonalInfo is always true here.
        // The block, with its spacer and title, is skipped when the mapper returns nothing.
        if (state.isOwnTeam) {
            val items = squadLoanPlayersMapper.map(
                loanPlayerDataModels = state.squadLineUpScreenState.loanPlayers,
                showPersonalInfo = state.isOwnTeam,
                playerDateOfBirth = state.selectedSeasonEndDate
            )
            if (items.isNotEmpty()) {
                result += OffsetItem(
                    id = "squad_line_up_vertical_item_id",
                    sizeDp = 16
                )
                result += SquadTableTitleUiModel(
                    title = resourceManager.getString(StringsR.string.loan_players)
                )
                result.addAll(items)
            }
        }
        return result
    }
}
