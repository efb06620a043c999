/*
 * Turns season-stage and round fragments into TableModel values for standings screens. mapStages
 * sends each stage to mapStage, which picks a builder by stage type; mapTable handles a single
 * round and chooses between group and regular layouts. Row conversion, rank changes and legends
 * are delegated to MatchNetworkMapper, and bracket conversion to PlayoffBracketMapper. Most
 * builders return null instead of an empty model, so callers see null for a stage or round with
 * nothing to show. The class keeps no state of its own beyond the two injected mappers, so calls
 * can come in any order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRegularModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.RoundFragment
import com.valvorix.core.core_network.fragment.TeamStandingFragment
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.StageType

class TournamentTableMapper(
    private val matchHelperMapper: MatchNetworkMapper,
    private val playoffBracketsMapper: PlayoffBracketMapper,
) {

    /**
     * Collects the mapped rank change of every total row, dropping rows that map to null;
     * duplicates collapse in the set, and an empty result becomes null rather than an empty set.
     */
    private fun TeamStandingFragment.toRankChanges() = total
        .mapNotNull {
            with(matchHelperMapper) { it?.standingLineWithTotalFragment?.tableLineFragment?.rankChange.mapRankChangeValue() }
        }
        .takeIf { it.isNotEmpty() }
        ?.toSet()

    /**
     * Same shape as toRankChanges, but maps each total row's current_outcome to a tournament
     * legend; returns null when no row yields a legend.
     */
    private fun TeamStandingFragment.toLegends() = total
        .mapNotNull {
            matchHelperMapper.mapTournamentLegend(it?.standingLineWithTotalFragment?.tableLineFragment?.current_outcome)
        }
        .takeIf { it.isNotEmpty() }
        ?.toSet()

    /**
     * Builds group tables from the total rows only. Null items and rows without a table line are
     * skipped before mapping, and a missing last-five list becomes an empty one.
     */
    private fun TeamStandingFragment.buildGroups(
        twoTeamsNameKey: String?,
        twoTeamsNameKeySecond: String?,
    ): List<TableGroup> {
        val teams = total.mapNotNull { item ->
            val fragment = item?.standingLineWithTotalFragment ?: return@mapNotNull null
            val tableLine = fragment.tableLineFragment ?: return@mapNotNull null
            val matches = fragment.lastTotalMatches
                ?.lastFiveSeason
                ?.mapNotNull { lastFiveSeasonItem ->
                    with(matchHelperMapper) { lastFiveSeasonItem?.lastMatchResultFragment.mapStandingEntry() }
                }
                .orEmpty()
            // Group rows enable rank changes explicitly; the regular-table rows below leave that
            // argument at whatever mapTableRow defaults to.
            with(matchHelperMapper) { tableLine.mapTableRow(
                clubId = twoTeamsNameKey,
                leaderId = twoTeamsNameKeySecond,
                isRankChangeEnabled = true,
                lastMatches = matches,
            ) }
        }

        // groupBy keeps keys in first-seen order, so rows tagged A, B, A give two groups, A with
        // two rows then B with one.
        return teams
            .groupBy { it.groupName }
            .map { (groupName, groupTeams) ->
                TableGroup(
                    groupName = groupName,
                    teams = groupTeams,
                )
            }
    }

    /**
     * Shared by group stages: fills groups and legends from the stage standing and discards the
     * model when hasItems reports nothing to show.
     */
    private fun TagSeasonsFragment.Stage.buildStage(
        stageType: TableStageType,
        twoTeamsNameKey: String?,
        twoTeamsNameKeySecond: String?,
    ): TableModel? {
        val model = TableModel(
            stageType = stageType,
            stageName = name,
            stageEndDate = endDate,
            stageStartDate = startDate,
            groups = teamStanding
                .teamStandingFragment
                .buildGroups(
                    twoTeamsNameKey = twoTeamsNameKey,
                    twoTeamsNameKeySecond = twoTeamsNameKeySecond,
                ),
            tournamentsLegends = teamStanding.teamStandingFragment.toLegends(),
        )
        return if (model.hasItems()) model else null
    }

    private fun TagSeasonsFragment.Stage.buildQualificationStage(stageType: TableStageType): TableModel? {
        // алгоритм построения таблицы для данного типа отсутствует
        return null
    }

    /**
     * The brackets list is untyped; only BracketFragment elements reach the bracket mapper, other
     * elements are silently dropped, and a null list becomes empty.
     */
    private fun TagSeasonsFragment.Stage.buildPlayoffStage(
        stageType: TableStageType,
        brackets: List<Any?>?,
    ): TableModel? {
        val model = TableModel(
            stageType = stageType,
            stageName = name,
            stageEndDate = endDate,
            stageStartDate = startDate,
            playoffRounds = playoffBracketsMapper.mapBrackets(brackets.orEmpty().filterIsInstance<BracketFragment>()),
        )
        return if (model.hasItems()) model else null
    }

    /**
     * Builds the standing groups first and attaches brackets only to that result.
     */
    private fun TagSeasonsFragment.Stage.buildGroupStage(
        stageType: TableStageType,
        twoTeamsNameKey: String?,
        twoTeamsNameKeySecond: String?,
        brackets: List<Any?>?,
    ): TableModel? {
        val model = buildStage(
            stageType = stageType,
            twoTeamsNameKey = twoTeamsNameKey,
            twoTeamsNameKeySecond = twoTeamsNameKeySecond
        )
        // When buildStage returns null the brackets are dropped too, so a group stage with
        // brackets but no standing rows yields null.
        return model?.copy(
            playoffRounds = playoffBracketsMapper.mapBrackets(brackets.orEmpty().filterIsInstance<BracketFragment>())
        )
    }

    private fun TagSeasonsFragment.Stage.buildRegularStage(
        stageType: TableStageType,
        tournamentName: String,
        twoTeamsNameKey: String?,
        twoTeamsNameKeySecond: String?,
    ): TableModel? {
        // The regular-table builder reads the same fragment as the legends and rank changes, so
        // all three describe one standing.
        val fragment = teamStanding.teamStandingFragment
        val regularTable = fragment.buildRegularModel(
            tournamentName = tournamentName,
            twoTeamsNameKey = twoTeamsNameKey,
            twoTeamsNameKeySecond = twoTeamsNameKeySecond,
        )

        val model = TableModel(
            stageType = stageType,
            stageName = name,
            stageEndDate = endDate,
            stageStartDate = startDate,
            regulars = listOf(regularTable),
            tournamentsLegends = fragment.toLegends(),
            rankChanges = fragment.toRankChanges(),
        )
        return if (model.hasItems()) model else null
    }

    /**
     * Builds away, home and total views of one standing, each row carrying its last five results
     * with null entries removed.
     */
    private fun TeamStandingFragment.buildRegularModel(
        tournamentName: String,
        twoTeamsNameKey: String?,
        twoTeamsNameKeySecond: String?,
    ): TableRegularModel {
        return TableRegularModel(
            name = tournamentName,
            awayMatches = away.mapIndexedNotNull { index, item ->
                val fragment = item?.standingLineWithAwayFragment
                val standingTeamFragment = fragment?.tableLineFragment
                val matches = fragment?.lastAwayMatches
                    ?.lastFiveSeason
                    ?.mapNotNull {
                        with(matchHelperMapper) { it?.lastMatchResultFragment.mapStandingEntry() }
                    }

                // All three views mark as selected the row whose index equals the last index of
                // the total list; with 10 total rows, index 9 is selected in away and home as
                // well.
                with(matchHelperMapper) { standingTeamFragment.mapTableRow(
                    clubId = twoTeamsNameKey,
                    leaderId = twoTeamsNameKeySecond,
                    isSelected = index == total.lastIndex,
                    isLegendEnabled = false,
                    lastMatches = matches.orEmpty(),
                ) }
            },
            homeMatches = home.mapIndexedNotNull { index, item ->
                val fragment = item?.standingLineWithHomeFragment
                val standingTeamFragment = fragment?.tableLineFragment
                val matches = fragment?.lastHomeMatches
                    ?.lastFiveSeason
                    ?.mapNotNull {
                        with(matchHelperMapper) { it?.lastMatchResultFragment.mapStandingEntry() }
                    }
                with(matchHelperMapper) { standingTeamFragment.mapTableRow(
                    clubId = twoTeamsNameKey,
                    leaderId = twoTeamsNameKeySecond,
                    isSelected = index == total.lastIndex,
                    isLegendEnabled = false,
                    lastMatches = matches.orEmpty(),
                ) }
            },
            allMatches = total.mapIndexedNotNull { index, item ->
                val fragment = item?.standingLineWithTotalFragment
                val standingTeamFragment = fragment?.tableLineFragment
                val matches = fragment?.lastTotalMatches
                    ?.lastFiveSeason
                    ?.mapNotNull {
                        with(matchHelperMapper) { it?.lastMatchResultFragment.mapStandingEntry() }
                    }
                with(matchHelperMapper) { standingTeamFragment.mapTableRow(
                    clubId = twoTeamsNameKey,
                    leaderId = twoTeamsNameKeySecond,
                    isSelected = index == total.lastIndex,
                    lastMatches = matches.orEmpty(),
                ) }
            },
        )
    }

    /**
     * Treats a round as a group stage. A missing standing gives empty groups and null legends, and
     * the model is kept only when at least one group exists.
     */
    private fun RoundFragment.buildGroupTable(
        twoTeamsNameKey: String?,
        twoTeamsNameKeySecond: String?,
    ): TableModel? {
        val fragment = teamStanding?.teamStandingFragment

        val model = TableModel(
            stageType = TableStageType.GROUP,
            stageName = name,
            stageEndDate = endDate,
            stageStartDate = startDate,
            groups = fragment?.buildGroups(
                twoTeamsNameKey = twoTeamsNameKey,
                twoTeamsNameKeySecond = twoTeamsNameKeySecond,
            ).orEmpty(),
            tournamentsLegends = fragment?.toLegends(),
        )
        return if (model.groups?.isNotEmpty() == true) model else null
    }

    /**
     * Unlike buildGroupTable, a missing standing returns null straight away instead of building an
     * empty model.
     */
    private fun RoundFragment.buildRegularTable(
        tournamentName: String,
        twoTeamsNameKey: String?,
        twoTeamsNameKeySecond: String?,
    ): TableModel? {
        val fragment = teamStanding?.teamStandingFragment

        if (fragment == null) return null

        val regularTable = fragment.buildRegularModel(
            tournamentName = tournamentName,
            twoTeamsNameKey = twoTeamsNameKey,
            twoTeamsNameKeySecond = twoTeamsNameKeySecond,
        )

        val model = TableModel(
            stageType = TableStageType.REGULAR,
            stageName = name,
            stageEndDate = endDate,
            stageStartDate = startDate,
            regulars = listOf(regularTable),
            tournamentsLegends = fragment.toLegends(),
            rankChanges = fragment.toRankChanges(),
        )

        // Kept only when the single regular table reports matches; legends or rank changes alone
        // do not keep it.
        return if (model.regulars?.firstOrNull()?.hasMatches() == true) model else null
    }

    /**
     * Only four stage types have a table type; any other value makes mapStage return null.
     */
    private fun TagSeasonsFragment.Stage.toTableStageType() = when (type) {
        StageType.QUALIFICATION_STAGE -> TableStageType.QUALIFICATION
        StageType.GROUP_STAGE -> TableStageType.GROUP
        StageType.PLAYOFF_STAGE -> TableStageType.PLAYOFF
        StageType.REGULAR_STAGE -> TableStageType.REGULAR
        else -> null
    }

    /**
     * Picks a builder by stage type. twoTeamsNameKey and twoTeamsNameKeySecond are passed
     * unchanged to every row mapping.
     */
    fun mapStage(
        tournamentName: String,
        twoTeamsNameKey: String? = null,
        twoTeamsNameKeySecond: String? = null,
        brackets: List<Any?>?,
        stage: TagSeasonsFragment.Stage,
    ): TableModel? {
        val type = stage.toTableStageType() ?: return null
        val includeStanding = stage.includeStanding
        // Only the first total row's group name is read, and a missing name becomes an empty
        // string.
        val groupName = stage.teamStanding.teamStandingFragment.total.firstOrNull()
            ?.standingLineWithTotalFragment?.tableLineFragment?.groupName
            .orEmpty()

        // Branches are tested in order. A GROUP stage whose first row has no group name, or with
        // includeStanding false, falls to the else branch and yields null; PLAYOFF ignores
        // includeStanding.
        return when {
            type == TableStageType.QUALIFICATION -> stage.buildQualificationStage(type)
            type == TableStageType.GROUP && groupName.isNotEmpty() && includeStanding -> stage.buildGroupStage(
                stageType = type,
                twoTeamsNameKey = twoTeamsNameKey,
                twoTeamsNameKeySecond = twoTeamsNameKeySecond,
                brackets = brackets,
            )

            type == TableStageType.PLAYOFF -> stage.buildPlayoffStage(
                stageType = type,
                brackets = brackets
            )

            type == TableStageType.REGULAR && includeStanding -> stage.buildRegularStage(
                stageType = type,
                tournamentName = tournamentName,
                twoTeamsNameKey = twoTeamsNameKey,
                twoTeamsNameKeySecond = twoTeamsNameKeySecond,
            )

            else -> null
        }
    }

    /**
     * Maps every stage of the season, passing only the first key, so twoTeamsNameKeySecond stays
     * at its null default.
     */
    fun mapStages(
        data: TagSeasonsFragment?,
        brackets: List<Any?>?,
        twoTeamsNameKey: String?,
        tournamentInfo: TagSeasonsFragment.Tournament?,
    ): List<TableModel>? {
        // Null data or null stages give null. With stages present but no tournamentInfo, every
        // stage maps to null and the result is an empty list.
        return data?.stages?.mapNotNull {
            if (tournamentInfo != null) {
                mapStage(
                    tournamentName = tournamentInfo.name,
                    twoTeamsNameKey = twoTeamsNameKey,
                    brackets = brackets,
                    stage = it,
                )
            } else null
        }
    }

    /**
     * Maps one round to a table, or null when the round or its standing data is absent.
     */
    fun mapTable(
        tournamentName: String,
        twoTeamsNameKey: String?,
        twoTeamsNameKeySecond: String?,
        fragment: RoundFragment?,
    ): TableModel? {
        if (fragment == null) return null

        // A missing standing or total list returns null here. Otherwise the round is a group table
        // if any row has a non-empty group name; rows tagged "", "", "A" still count as grouped.
        val hasGroup = fragment
            .teamStanding
            ?.teamStandingFragment
            ?.total
            ?.any { it?.standingLineWithTotalFragment?.tableLineFragment?.groupName.orEmpty().isNotEmpty() }
            ?: return null

        return if (hasGroup) {
            fragment.buildGroupTable(
                twoTeamsNameKey = twoTeamsNameKey,
                twoTeamsNameKeySecond = twoTeamsNameKeySecond
            )
        } else {
            fragment.buildRegularTable(
                tournamentName = tournamentName,
                twoTeamsNameKey = twoTeamsNameKey,
                twoTeamsNameKeySecond = twoTeamsNameKeySecond,
            )
        }
    }
}
