/*
 * Turns a squad screen state into the ordered list of items the statistics screen renders: squad
 * buttons, season and tournament selectors, a team summary, a field-player table, a goalkeeper
 * table and a legend footer. buildScreenModels is the entry point and delegates to
 * buildPlayerItems, which splits the roster by position and builds one section per group. Each
 * section is a header row plus player rows, and both are built from the same visibility flags so
 * their stat columns line up. Rows are sorted after mapping by reading the numeric rawValue stored
 * in each row's stat items. Column sort icons in the headers come from the same sort data.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.PersonStatsDataModel
import com.valvorix.common.common_models.domain.line_up.StatisticPersonDataModel
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.squad.PlayerFooterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableHeaderUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.GoalkeepersTableUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.LineUpEmptyItem
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadScreenState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.StatSortDataModel

/**
 * Holds no mutable state; every call rebuilds the whole item list from the given state, so it can
 * be shared across screen updates. Strings come from resourceManager, the team summary comes from
 * rankStatsUIMapper, and buttons, selectors, flags and countries come from commonSquadUIMapper.
 */
class SquadStatsMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsUIMapper: RankStatsGroupMapper,
    private val commonSquadUIMapper: SquadUiMapper,
) {
    /**
     * Returns a heterogeneous list whose element order is the on-screen order. The squad buttons
     * are always first. With no statistic data, the buttons are followed by a single empty item.
     */
    fun buildScreenModels(
        state: SquadScreenState,
        selectedButton: SquadButtonType,
        teamType: TeamType,
    ): List<Any> =
        buildList {
            add(commonSquadUIMapper.buildSquadButtons(selectedButton))
            // Stops before touching seasons or players, so a state with no statistic data shows
            // only the buttons and the empty placeholder.
            if (state.squadStatisticScreenState.data == null) {
                add(LineUpEmptyItem.INSTANCE)
                return@buildList
            }

            // Tournaments for the selected season name, or those of the first season when no
            // season has that name; null when seasons are null.
            val currentSeasonTournaments =
                state.seasons
                    .findSeasonPlayers(state.selectedSeasonName)

            // Built up front but added after the selectors; a null result simply leaves the
            // summary out.
            val statsTableFooter =
                rankStatsUIMapper.mapTeamStatsSummary(
                    data = state.squadStatisticScreenState.topPlayersStatsData,
                )
            // The player sections and footer are computed before the selectors are added, so the
            // final position of each item depends only on the add calls below.
            val playerPointsData = this@SquadStatsMapper.buildPlayerItems(state = state)

            // Either selector may come back null, in which case nothing is added for it.
            commonSquadUIMapper
                .buildSeasonSelector(
                    seasons = state.seasons,
                    startDate = state.selectedSeasonName,
                    endDate = state.selectedTournamentName,
                    teamType = teamType
                )
                ?.let(::add)
            commonSquadUIMapper
                .buildTournamentSelector(
                    tournaments = currentSeasonTournaments,
                    selectorValue = state.selectedTournamentName,
                )
                ?.let(::add)
            // The team summary sits between the selectors and the player tables.
            statsTableFooter?.let { this.add(it) }

            // A non-empty data object can still yield no rows, for example when no roster entry
            // has role "player". This branch then shows the same empty placeholder as the
            // missing-data case, below the selectors.
            if (playerPointsData.isEmpty()) {
                add(LineUpEmptyItem.INSTANCE)
            } else {
                this.addAll(playerPointsData)
            }
        }

    /**
     * Produces the field-player section, then the goalkeeper section, then one shared footer. The
     * result is empty only when both groups are empty.
     */
    private fun buildPlayerItems(state: SquadScreenState): List<Any> =
        buildList {
            // Keeps only StatisticPersonDataModel entries whose role is exactly "player". A null
            // roster makes players null, which computeVisibility and the filters below treat as
            // empty.
            val players = state.squadStatisticScreenState.data?.roster?.filterIsInstance<StatisticPersonDataModel>()?.filter { it.role == "player" }
            // Visibility over both groups together; it is used only for the footer legend, so a
            // legend entry appears if any player in either table has that stat.
            val visibility = players.computeVisibility()
            // Anything not marked GOALKEEPER, including other or unset positions, goes to the
            // field-player table.
            val goalKeepers =
                players?.filter { it.position == PlayersPosition.GOALKEEPER }
                    ?: emptyList()
            val fieldPlayers =
                players?.filter { it.position != PlayersPosition.GOALKEEPER }
                    ?: emptyList()

            // Each table gets visibility computed over its own players, so a goalkeeper's saves
            // cannot add a column to the field-player table.
            if (fieldPlayers.isNotEmpty()) {
                addAll(
                    buildFieldPlayerSection(
                        state = state,
                        players = fieldPlayers,
                        visibility = fieldPlayers.computeVisibility(),
                    )
                )
            }
            if (goalKeepers.isNotEmpty()) {
                addAll(
                    buildGoalkeeperSection(
                        players = goalKeepers,
                        state = state,
                        visibility = goalKeepers.computeVisibility(),
                    )
                )
            }
            // The footer is added only when at least one section was added, so an empty result
            // stays empty and triggers the placeholder in buildScreenModels.
            if (isNotEmpty()) add(
                buildStatsFooter(
                    teamType = state.squadStatisticScreenState.data?.teamType ?: TeamType.CLUB,
                    visibility = visibility,
                )
            )
        }

    /**
     * Header first, then the mapped rows sorted by the field-player sort settings; the header and
     * rows share one visibility so column counts match.
     */
    private fun buildFieldPlayerSection(
        state: SquadScreenState,
        players: List<StatisticPersonDataModel>,
        visibility: PlayerStatDataVisibilityModel,
    ): List<Any> = buildList {
        add(buildFieldPlayerHeader(visibility = visibility, state = state))
        // Sorting happens after mapping because the comparator reads rawValue from the built
        // StatItemUIModel list, not from the domain model.
        addAll(
            mapFieldPlayers(
                players = players,
                visibility = visibility,
                state = state,
            ).sortFieldPlayers(
                state.squadStatisticScreenState.fieldPlayersSortData,
            )
        )
    }

    /**
     * Same shape as the field-player section but uses goalkeeper columns, goalkeeper row wrappers
     * and goalkeepersSortData.
     */
    private fun buildGoalkeeperSection(
        players: List<StatisticPersonDataModel>,
        state: SquadScreenState,
        visibility: PlayerStatDataVisibilityModel,
    ): List<Any> = buildList {
        add(buildGoalkeeperHeader(state, visibility))
        addAll(
            mapGoalkeepers(players = players, visibility = visibility, state = state).sortGoalkeepers(
                state.squadStatisticScreenState.goalkeepersSortData,
            )
        )
    }

    /**
     * The id joins the position title with the selected season and tournament names, so it differs
     * from the goalkeeper header's id and changes whenever either selection changes.
     */
    private fun buildFieldPlayerHeader(
        visibility: PlayerStatDataVisibilityModel,
        state: SquadScreenState,
    ): SquadTableHeaderUIModel {
        val positionName = resourceManager.getString(StringR.string.z7)
        return SquadTableHeaderUIModel(
            id = "statistics_players_header_item_id $positionName ${state.selectedSeasonName} ${state.selectedTournamentName}",
            positionName = resourceManager.getString(StringR.string.z7),
            items = buildFieldPlayerStats(state.squadStatisticScreenState.fieldPlayersSortData, visibility),
            tableItemOrderType = TableItemOrderType.TOP,
        )
    }

    /**
     * Uses MIDDLE ordering because this header follows the field-player table, which starts with a
     * TOP header; it is wrapped in GoalkeepersTableHeaderUIModel so it is a distinct item type.
     */
    private fun buildGoalkeeperHeader(
        state: SquadScreenState,
        visibility: PlayerStatDataVisibilityModel,
    ): GoalkeepersTableHeaderUIModel {
        val positionName = resourceManager.getString(StringR.string.M3)
        return GoalkeepersTableHeaderUIModel(
            tableHeaderUIModel = SquadTableHeaderUIModel(
                id = "statistics_players_header_item_id $positionName ${state.selectedSeasonName} ${state.selectedTournamentName}",
                positionName = positionName,
                items = buildGoalkeeperStats(state.squadStatisticScreenState.goalkeepersSortData, visibility),
                tableItemOrderType = TableItemOrderType.MIDDLE,
            )
        )
    }

    /**
     * One row per player, in input order; sorting is applied by the caller.
     */
    private fun mapFieldPlayers(
        players: List<StatisticPersonDataModel>,
        visibility: PlayerStatDataVisibilityModel,
        state: SquadScreenState,
    ): List<SquadTableItemUIModel> = players.map {
        mapPlayer(
            player = it,
            items = it.buildFieldPlayerPlayerStats(visibility),
            state = state,
        )
    }

    /**
     * Same row mapping as field players, with goalkeeper stat cells, wrapped in
     * GoalkeepersTableUIModel.
     */
    private fun mapGoalkeepers(
        players: List<StatisticPersonDataModel>,
        visibility: PlayerStatDataVisibilityModel,
        state: SquadScreenState,
    ): List<GoalkeepersTableUIModel> = players.map {
        GoalkeepersTableUIModel(
            tableUIModel = mapPlayer(
                player = it,
                items = it.buildGoalkeeperPlayerStats(visibility),
                state = state,
            )
        )
    }

    /**
     * Builds one table row shared by both tables; only the stat items differ between them. Flags
     * and display switches depend on teamType and on whether the state marks the team as the
     * user's own.
     */
    private fun mapPlayer(
        player: StatisticPersonDataModel,
        items: List<StatItemUIModel>,
        state: SquadScreenState,
    ): SquadTableItemUIModel {
        // Prefers the stat name when either part is non-empty, then the tag name, then a fallback
        // string with an empty second name. For example, stat names "" and "" with tag names "Ana"
        // and "" give ("Ana", "").
        val nameData = when {
            player.nameFromStat.firstName.isNotEmpty() || player.nameFromStat.secondName.isNotEmpty() -> {
                player.nameFromStat.firstName to player.nameFromStat.secondName
            }
            player.nameFromTag.firstName.isNotEmpty() || player.nameFromTag.secondName.isNotEmpty() -> {
                player.nameFromTag.firstName to player.nameFromTag.secondName
            }
            else -> resourceManager.getString(StringR.string.R7) to ""
        }

        val (firstName, secondName) = nameData

        // Missing data or team type falls back to CLUB, the same default the footer uses.
        val teamType = state.squadStatisticScreenState.data?.teamType ?: TeamType.CLUB
        val isNewThisSeason = commonSquadUIMapper.getClubFlag(player.isNewThisSeason, teamType)

        // Passes state.isOwnTeam as isNational and hasLeftThisSeason as isClub; the result depends
        // on how commonSquadUIMapper combines them with teamType.
        val isLeft =
            commonSquadUIMapper.getClubFlagNotOwn(
                isNational = state.isOwnTeam,
                isClub = player.hasLeftThisSeason,
                teamType = teamType,
            )
        // A null or empty teamLoanedFromId both mean not loaned.
        val isLoaned = !player.teamLoanedFromId.isNullOrEmpty()
        // Injury is shown only when the team is the user's own, even if the player is flagged
        // injured.
        val injured = state.isOwnTeam && player.injured
        val countries = commonSquadUIMapper.mapCountries(countries = player.nationalities)
        // The club name is shown only for the user's own national team and only when a name
        // exists.
        val showClubName = state.isOwnTeam && teamType == TeamType.NATIONAL_TEAM && player.clubName.isNotEmpty()
        // Nationality flags are hidden for national teams and shown for every other team type.
        val showNationality = teamType != TeamType.NATIONAL_TEAM
        // False for the fallback name, since that path always yields an empty second name.
        val showSecondName = secondName.isNotEmpty()

        // The id includes tagId plus the season and tournament names, so the same player gets a
        // new id when either selection changes.
        return SquadTableItemUIModel(
            id = "statistics_player_item_id ${player.tagId} ${state.selectedSeasonName} ${state.selectedTournamentName}",
            firstName = firstName,
            secondName = secondName,
            tagId = player.tagId,
            image = player.image,
            jerseyNumber = player.jerseyNumber,
            showIsNewThisSeason = isNewThisSeason,
            showHasLeftThisSeason = isLeft,
            showIsLoaned = isLoaned,
            height = "",
            weight = "",
            injured = injured,
            clubName = player.clubName,
            items = items,
            nationalities = countries,
            showClubName = showClubName,
            showNationality = showNationality,
            showSecondName = showSecondName,
            tableItemOrderType = TableItemOrderType.MIDDLE,
            backgroundType = BackgroundType.MIDDLE,
        )
    }

    /**
     * The cells must follow the same order and visibility flags as buildFieldPlayerStats, which
     * builds the header: matches, goals, then optional assists, chances created and duels, then
     * yellow and red cards. Adding a cell to only one of the two shifts every later column.
     */
    private fun StatisticPersonDataModel.buildFieldPlayerPlayerStats(
        visibility: PlayerStatDataVisibilityModel,
    ): List<StatItemUIModel> {
        val items = mutableListOf<StatItemUIModel>()

        val statData = statData
        // The visible text can include substitute appearances, but rawValue below keeps only
        // matchesPlayed, so sorting by matches ignores substitutions.
        val lineUpText = formatStatSummary(statData)
        items.add(
            StatItemUIModel(
                title = lineUpText,
                titleColor = R.color.j0,
                payload = PlayersStatType.MATCHES,
                rawValue = statData?.matchesPlayed,
            )
        )

        // Заброшенные голы
        val goalsScored = statData?.goalsScored?.toString() ?: "-"
        items.add(
            StatItemUIModel(
                title = goalsScored,
                titleColor = R.color.k0,
                payload = PlayersStatType.GOALS_SCORED,
                rawValue = statData?.goalsScored,
            )
        )

        // Ассисты
        if (visibility.showAssists) {
            // A player without assist data shows "-" while rawValue stays null, which the sort
            // treats as missing.
            val assists = statData?.assists?.toString() ?: "-"
            items.add(
                StatItemUIModel(
                    title = assists,
                    titleColor = R.color.k0,
                    payload = PlayersStatType.ASSISTS,
                    rawValue = statData?.assists,
                )
            )
        }

        // Созданные моменты
        if (visibility.showChancesCreated) {
            val createdMoments = statData?.createdMoments?.toString() ?: "-"
            items.add(
                StatItemUIModel(
                    title = createdMoments,
                    titleColor = R.color.k0,
                    payload = PlayersStatType.CREATED_MOMENTS,
                    rawValue = statData?.createdMoments,
                )
            )
        }

        // Дуэли
        if (visibility.showDuelsWonPercentage) {
            // Formats with one decimal and a percent sign using the default locale, so 54.27
            // becomes "54.3%", with a comma instead of the dot in some locales.
            val duelsWonPercentage = statData?.duelsWonPercentage?.let {
                "%.1f%%".format(it)
            } ?: "-"
            items.add(
                StatItemUIModel(
                    title = duelsWonPercentage,
                    titleColor = R.color.k0,
                    payload = PlayersStatType.DUELS_WON_PERCENTAGE,
                    rawValue = statData?.duelsWonPercentage,
                )
            )
        }

        // Желтые карточки
        val yellowCards = statData?.yellowCards?.toString() ?: "-"
        items.add(
            StatItemUIModel(
                title = yellowCards,
                titleColor = R.color.k0,
                payload = PlayersStatType.YELLOW_CARDS,
                rawValue = statData?.yellowCards,
            )
        )

        // Красные карточки
        val redCards = statData?.redCards?.toString() ?: "-"
        items.add(
            StatItemUIModel(
                title = redCards,
                titleColor = R.color.k0,
                payload = PlayersStatType.RED_CARDS,
                rawValue = statData?.redCards,
            )
        )

        return items
    }

    /**
     * The cells must mirror buildGoalkeeperStats: matches, goals conceded, clean sheets, optional
     * saves, yellow and red cards, and optional assists at the end.
     */
    private fun StatisticPersonDataModel.buildGoalkeeperPlayerStats(
        visibility: PlayerStatDataVisibilityModel,
    ): List<StatItemUIModel> {
        val items = mutableListOf<StatItemUIModel>()

        val statData = statData
        val lineUpText = formatStatSummary(statData)
        items.add(
            StatItemUIModel(
                title = lineUpText,
                titleColor = R.color.j0,
                payload = PlayersStatType.MATCHES,
                rawValue = statData?.matchesPlayed,
            )
        )

        // Пропущенные голы
        val goalsConceded = statData?.goalsConceded?.toString() ?: "-"
        // Every goalkeeper stat cell uses m0, while field-player stat cells use k0.
        items.add(
            StatItemUIModel(
                title = goalsConceded,
                titleColor = R.color.m0,
                payload = PlayersStatType.GOALS_CONCEDED,
                rawValue = statData?.goalsConceded,
            )
        )

        // Сухие матчи
        val cleanSheet = statData?.cleanSheet?.toString() ?: "-"
        items.add(
            StatItemUIModel(
                title = cleanSheet,
                titleColor = R.color.m0,
                payload = PlayersStatType.CLEAN_SHEET,
                rawValue = statData?.cleanSheet,
            )
        )

        // Сейвы
        if (visibility.showSaves) {
            val saves = statData?.saves?.toString() ?: "-"
            items.add(
                StatItemUIModel(
                    title = saves,
                    titleColor = R.color.m0,
                    payload = PlayersStatType.SAVES,
                    rawValue = statData?.saves,
                )
            )
        }

        // Желтые карточки
        val yellowCards = statData?.yellowCards?.toString() ?: "-"
        items.add(
            StatItemUIModel(
                title = yellowCards,
                titleColor = R.color.m0,
                payload = PlayersStatType.YELLOW_CARDS,
                rawValue = statData?.yellowCards,
            )
        )

        // Красные карточки
        val redCards = statData?.redCards?.toString() ?: "-"
        items.add(
            StatItemUIModel(
                title = redCards,
                titleColor = R.color.m0,
                payload = PlayersStatType.RED_CARDS,
                rawValue = statData?.redCards,
            )
        )

        // Ассисты (опционально)
        if (visibility.showAssists) {
            // Assists come last in the goalkeeper row, matching their position in the goalkeeper
            // header.
            val assists = statData?.assists?.toString() ?: "-"
            items.add(
                StatItemUIModel(
                    title = assists,
                    titleColor = R.color.m0,
                    payload = PlayersStatType.ASSISTS,
                    rawValue = statData?.assists,
                )
            )
        }

        return items
    }

    /**
     * Header cells for the field-player table. Each cell's payload is the key that row cells and
     * sorting match on, and statIconRes marks the sorted column.
     */
    private fun buildFieldPlayerStats(
        sort: StatSortDataModel?,
        visibility: PlayerStatDataVisibilityModel,
    ): List<StatItemUIModel> = buildList {
        add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.n5),
                titleColor = R.color.j0,
                iconRes = statIconRes(sort, PlayersStatType.MATCHES),
                payload = PlayersStatType.MATCHES,
            )
        )
        add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.Q3),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.GOALS_SCORED),
                payload = PlayersStatType.GOALS_SCORED,
            )
        )
        // The optional columns are gated by the same flags as the row cells, so a hidden column
        // disappears from the header and from every row together.
        if (visibility.showAssists) add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.M),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.ASSISTS),
                payload = PlayersStatType.ASSISTS,
            )
        )
        if (visibility.showChancesCreated) add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.V0),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.CREATED_MOMENTS),
                payload = PlayersStatType.CREATED_MOMENTS,
            )
        )
        if (visibility.showDuelsWonPercentage) add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.w2),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.DUELS_WON_PERCENTAGE),
                payload = PlayersStatType.DUELS_WON_PERCENTAGE,
            )
        )
        add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.fb),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.YELLOW_CARDS),
                payload = PlayersStatType.YELLOW_CARDS,
            )
        )
        add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.u8),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.RED_CARDS),
                payload = PlayersStatType.RED_CARDS,
            )
        )
    }

    /**
     * Goalkeeper header cells, mirroring buildGoalkeeperPlayerStats in order and visibility.
     */
    private fun buildGoalkeeperStats(
        sort: StatSortDataModel?,
        visibility: PlayerStatDataVisibilityModel,
    ): List<StatItemUIModel> = buildList {
        add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.n5),
                titleColor = R.color.j0,
                iconRes = statIconRes(sort, PlayersStatType.MATCHES),
                payload = PlayersStatType.MATCHES,
            )
        )
        add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.z1),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.GOALS_CONCEDED),
                payload = PlayersStatType.GOALS_CONCEDED,
            )
        )
        add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.q2),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.CLEAN_SHEET),
                payload = PlayersStatType.CLEAN_SHEET,
            )
        )
        if (visibility.showSaves) add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.Z8),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.SAVES),
                payload = PlayersStatType.SAVES,
            )
        )
        add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.fb),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.YELLOW_CARDS),
                payload = PlayersStatType.YELLOW_CARDS,
            )
        )
        add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.u8),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.RED_CARDS),
                payload = PlayersStatType.RED_CARDS,
            )
        )
        if (visibility.showAssists) add(
            StatItemUIModel(
                title = resourceManager.getString(StringR.string.M),
                titleColor = R.color.m0,
                iconRes = statIconRes(sort, PlayersStatType.ASSISTS),
                payload = PlayersStatType.ASSISTS,
            )
        )
    }

    /**
     * Builds the legend under the tables, pairing each abbreviation with its full name and adding
     * icon-only entries for row markers. Optional entries follow the combined visibility from both
     * groups.
     */
    private fun buildStatsFooter(
        teamType: TeamType,
        visibility: PlayerStatDataVisibilityModel,
    ): SquadTableFooterUIModel {
        val items = mutableListOf<PlayerFooterItemUIModel>()

        val matchesAbbr = resourceManager.getString(StringR.string.o5)
        val matchesName = resourceManager.getString(StringR.string.m5)
        val substitutesAbbr = resourceManager.getString(StringR.string.H9).lowercase()
        // Combines the matches name with the lowercased substitutes abbreviation, matching the
        // "played (substituted)" format of the matches cells.
        val matchesFullName = "$matchesName ($substitutesAbbr)"

        // Матчи
        items.add(
            PlayerFooterItemUIModel(
                name = matchesFullName,
                abbreviation = matchesAbbr,
            ),
        )
        val goalsAbbr = resourceManager.getString(StringR.string.A1)
        val goalsName = resourceManager.getString(StringR.string.B1)
        items.add(
            PlayerFooterItemUIModel(
                name = goalsName,
                abbreviation = goalsAbbr,
            )
        )

        val goalsConcededAbbr = resourceManager.getString(StringR.string.r2)
        val goalsConcededName = resourceManager.getString(StringR.string.p2)
        items.add(
            PlayerFooterItemUIModel(
                name = goalsConcededName,
                abbreviation = goalsConcededAbbr,
            ),
        )

        // The saves legend entry appears only if some player in either table has saves data.
        if(visibility.showSaves) {
            // Сейвы
            val savesAbbr = resourceManager.getString(StringR.string.a9)
            val savesName = resourceManager.getString(StringR.string.Y8)
            items.add(
                PlayerFooterItemUIModel(
                    name = savesName,
                    abbreviation = savesAbbr,
                )
            )
        }

        val assistAbbr = resourceManager.getString(StringR.string.R3)
        val assistName = resourceManager.getString(StringR.string.N3)
        items.add(
            PlayerFooterItemUIModel(
                name = assistName,
                abbreviation = assistAbbr,
            ),
        )

        if (visibility.showAssists) {
            // Ассисты (опционально)
            val assistAbbr = resourceManager.getString(StringR.string.N)
            val assistName = resourceManager.getString(StringR.string.L)
            items.add(
                PlayerFooterItemUIModel(
                    name = assistName,
                    abbreviation = assistAbbr,
                ),
            )
        }

        if (visibility.showChancesCreated) {
            // Созданные моменты
            val createdAbbr = resourceManager.getString(StringR.string.W0)
            val createdName = resourceManager.getString(StringR.string.U0)
            items.add(
                PlayerFooterItemUIModel(
                    name = createdName,
                    abbreviation = createdAbbr,
                ),
            )
        }

        if (visibility.showDuelsWonPercentage) {
            // Дуэли
            val duelsAbbr = resourceManager.getString(StringR.string.x2)
            val duelsName = resourceManager.getString(StringR.string.t2)
            items.add(
                PlayerFooterItemUIModel(
                    name = duelsName,
                    abbreviation = duelsAbbr,
                ),
            )
        }

        // Желтые карточки
        val yellowCardAbbr = resourceManager.getString(StringR.string.gb)
        val yellowCardName = resourceManager.getString(StringR.string.eb)
        items.add(
            PlayerFooterItemUIModel(
                name = yellowCardName,
                abbreviation = yellowCardAbbr,
            )
        )

        // Красные карточки
        val redCardAbbr = resourceManager.getString(StringR.string.v8)
        val redCardName = resourceManager.getString(StringR.string.t8)
        items.add(
            PlayerFooterItemUIModel(
                name = redCardName,
                abbreviation = redCardAbbr,
            ),
        )

        // These two icon entries are added only for club teams.
        if (teamType == TeamType.CLUB) {
            items.add(
                PlayerFooterItemUIModel(
                    name = resourceManager.getString(StringR.string.y0),
                    icon = R.drawable.G0,
                )
            )
        }

        if (teamType == TeamType.CLUB) {
            items.add(
                PlayerFooterItemUIModel(
                    name = resourceManager.getString(StringR.string.W3),
                    icon = R.drawable.H0,
                )
            )
        }

        // These last two icon entries are added for every team type.
        items.add(
            PlayerFooterItemUIModel(name = resourceManager.getString(StringR.string.p6), icon = R.drawable.J0)
        )

        items.add(
            PlayerFooterItemUIModel(
                name = resourceManager.getString(StringR.string.d4),
                icon = R.drawable.F0
            )
        )

        // Uses a fixed id because there is a single footer per list. BOTTOM ordering and the
        // rounded bottom background close the table.
        return SquadTableFooterUIModel(
            id = "statistics_footer_item_id",
            items = items,
            tableItemOrderType = TableItemOrderType.BOTTOM,
            backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
        )
    }

    /**
     * A null list gives all flags false. Duels, chances created and saves are shown when any
     * player has a non-null value, but assists only when some player has a non-zero count.
     */
    private fun List<StatisticPersonDataModel>?.computeVisibility(): PlayerStatDataVisibilityModel {
        val showDuels = this?.any { it.statData?.duelsWonPercentage != null }
            ?: false

        // Null counts as 0, so assists [0, null] hide the column while [0, 2] show it.
        val showAssists = this
            ?.any { (it.statData?.assists ?: 0) != 0 } ?: false

        val showChancesCreated = this?.any {
            it.statData?.createdMoments != null
        }
            ?: false

        val showSaves = this?.any {
            it.statData?.saves != null
        }
            ?: false

        // The arguments are positional, so they must follow the declared parameter order of
        // PlayerStatDataVisibilityModel.
        return PlayerStatDataVisibilityModel(
            showDuels,
            showAssists,
            showChancesCreated,
            showSaves
        )
    }

    /**
     * The sorted column gets E1 when descending and D1 when ascending. Every other column, and
     * every column when sort is null, gets C1.
     */
    private fun statIconRes(
        sort: StatSortDataModel?,
        type: PlayersStatType,
    ): Int = when {
        sort?.sortAttribute == type && sort.sortByDescending -> R.drawable.E1
        sort?.sortAttribute == type && !sort.sortByDescending -> R.drawable.D1
        else -> R.drawable.C1
    }

    /**
     * A null sort keeps mapping order. Otherwise rows are ordered by the rawValue of the cell
     * whose payload equals the sort attribute.
     */
    private fun List<GoalkeepersTableUIModel>.sortGoalkeepers(
        sort: StatSortDataModel?,
    ): List<GoalkeepersTableUIModel> {
        if (sort == null) return this

        return if (sort.sortByDescending) {
            // Descending compares b to a. Missing values become Double.MIN_VALUE, the smallest
            // positive double, so they rank below any positive value but above a zero.
            sortedWith { a, b ->
                compareValues(
                    statValueOf(b.tableUIModel.items, sort.sortAttribute) ?: Double.MIN_VALUE,
                    statValueOf(a.tableUIModel.items, sort.sortAttribute) ?: Double.MIN_VALUE
                )
            }
        } else {
            // Ascending maps missing values to Double.MAX_VALUE, so players without the stat go
            // last. sortedWith is stable, so equal values keep their earlier order.
            sortedWith { a, b ->
                compareValues(
                    statValueOf(a.tableUIModel.items, sort.sortAttribute) ?: Double.MAX_VALUE,
                    statValueOf(b.tableUIModel.items, sort.sortAttribute) ?: Double.MAX_VALUE
                )
            }
        }
    }

    /**
     * Same comparator rules as sortGoalkeepers, applied to the row's own items. Sorting by a
     * column hidden by visibility finds no cell in any row, so all keys are equal and the stable
     * sort leaves the order unchanged.
     */
    private fun List<SquadTableItemUIModel>.sortFieldPlayers(
        sort: StatSortDataModel?,
    ): List<SquadTableItemUIModel> {
        if (sort == null) return this

        return if (sort.sortByDescending) {
            sortedWith { a, b ->
                compareValues(
                    statValueOf(b.items, sort.sortAttribute) ?: Double.MIN_VALUE,
                    statValueOf(a.items, sort.sortAttribute) ?: Double.MIN_VALUE
                )
            }
        } else {
            sortedWith { a, b ->
                compareValues(
                    statValueOf(a.items, sort.sortAttribute) ?: Double.MAX_VALUE,
                    statValueOf(b.items, sort.sortAttribute) ?: Double.MAX_VALUE
                )
            }
        }
    }

    /**
     * Builds the matches cell text. With 12 played and 3 substituted in, it gives "12 (3)"; with 0
     * substituted, "12"; with no played count, "-".
     */
    private fun formatStatSummary(
        statData: PersonStatsDataModel?,
    ): String {
        val matchesPlayed = statData?.matchesPlayed
        val matchesSubstituted = statData?.matchesSubstitutedIn

        return when {
            matchesPlayed != null && matchesSubstituted != 0 -> "$matchesPlayed ($matchesSubstituted)"
            matchesPlayed != null && matchesSubstituted == 0 -> "$matchesPlayed"
            else -> "-"
        }
    }

    /**
     * Finds the first cell with the given payload and converts its rawValue to Double. It returns
     * null when the column is absent or the value is missing, and the sorters then substitute
     * their fallback.
     */
    private fun statValueOf(
        items: List<StatItemUIModel>,
        type: PlayersStatType,
    ): Double? =
        items.firstOrNull { it.payload == type }?.rawValue?.toDouble()

    // Tournaments of the season with the given name, otherwise of the first season
    private fun List<SeasonData>?.findSeasonPlayers(
        seasonName: String?,
    ) = this?.find { it.name == seasonName }?.tournaments ?: this?.firstOrNull()?.tournaments
}
