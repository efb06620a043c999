/*
 * Turns match squad domain data into flat lists of UI items for a squad screen. It builds a
 * formation block of placed starting players, and collapsible groups for substitutions, reserve
 * and injuries. The public builders call private group builders; each group yields nothing, a
 * single collapsed header, or an expanded header followed by per-team sub-headers and player rows.
 * Spacers separate non-empty groups, and a provider row always ends the list. Player rows and
 * formation players both take their events from the pre-mapped event list by matching player id,
 * and expandedGroupType decides which single group is opened.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match_new.MatchEventsModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadLineUpPlayerModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadPlayerNationality
import com.valvorix.common.common_models.domain.match_new.MatchSquadTeamModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.BlockVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFormationPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFormations
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLineUpPlayer
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SquadTeamSide
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Holds no mutable state beyond its three injected collaborators, so each call builds fresh lists.
 * ResourceManager supplies localized titles, matchSquadCommonUIMapper decides substitution status
 * and position titles, and personNameUIMapper picks display names. In createFormations only
 * entries with isStartingLineUp exactly true are considered, so null flags count as non-starters.
 * Home players are placed before away players, and the isHomeTeam flag on each item tells them
 * apart.
 */
class MatchSquadFieldUIMapper(
    private val resourceManager: ResourceManager,
    private val matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
    private val personNameUIMapper: PersonNameUIMapper
) {

    // Formations are shown only when both teams have a line-up with at least one placed player
    fun createFormations(
        mappedEvents: List<MatchSquadEventUIModel>,
        homeTeam: MatchSquadTeamModel,
        awayTeam: MatchSquadTeamModel,
        skipPrevMatch: Boolean
    ): MatchFormations? = homeTeam.lineUp
        ?.filter { it.isStartingLineUp == true }
        ?.mapNotNull { createPlayerFormationItem(it, mappedEvents, true, skipPrevMatch) }
        ?.let { list ->
            awayTeam.lineUp
                ?.filter { it.isStartingLineUp == true }
                ?.mapNotNull { createPlayerFormationItem(it, mappedEvents, false, skipPrevMatch) }
                ?.takeIf { list.isNotEmpty() && it.isNotEmpty() }
                ?.let { list.plus(it) }
        }
        ?.let { players ->
            MatchFormations(
                id = "match_squad_formations_item_id",
                homeTeamLogo = homeTeam.logo,
                awayTeamLogo = awayTeam.logo,
                homeTeamFormationName = homeTeam.formationName,
                awayTeamFormationName = awayTeam.formationName,
                playersInFormations = players
            )
        }

    /**
     * Returns a heterogeneous list of spacer, header, player and provider models, in the fixed
     * order substitutions, reserve, injuries, provider. The expandedGroupType argument is passed
     * unchanged to every group builder, so at most one group comes back expanded.
     */
    fun buildLineUpItems(
        data: MatchEventsModel,
        expandedGroupType: MatchSquadGroupType,
        mappedEvents: List<MatchSquadEventUIModel>
    ): List<Any> {
        val result = ArrayList<Any>()

        // The three groups do not depend on each other, so only the order in which they are added
        // to the result matters, not the order they are built in.
        val substitutions = buildSubstitutionsGroup(data, expandedGroupType, mappedEvents)
        val reserve = buildReserveGroup(data, expandedGroupType)
        val injuries = buildInjuriesGroup(data, expandedGroupType)

        // The 16dp spacer is added only when the group produced items, so an absent group leaves
        // no gap in the list.
        if (substitutions.isNotEmpty()) {
            result.add(
                BlockVerticalSpaceUIModel(
                    backgroundType = BackgroundMainType.FLAT,
                    id = "match_squad_field_substitutions_space_item_id",
                    sizeDp = 16
                )
            )
            result.addAll(substitutions)
        }

        if (reserve.isNotEmpty()) {
            result.add(
                BlockVerticalSpaceUIModel(
                    backgroundType = BackgroundMainType.FLAT,
                    id = "match_squad_field_reserve_space_item_id",
                    sizeDp = 16
                )
            )
            result.addAll(reserve)
        }

        if (injuries.isNotEmpty()) {
            result.add(
                BlockVerticalSpaceUIModel(
                    backgroundType = BackgroundMainType.FLAT,
                    id = "match_squad_field_injuries_space_item_id",
                    sizeDp = 16
                )
            )
            result.addAll(injuries)
        }

        // The provider row is added unconditionally. When all three groups are empty, the list
        // holds only this bottom-rounded item, which closes the card.
        result.add(
            MatchSquadProviderUIModel(
                id = "match_squad_provider_item_id",
                text = resourceManager.getString(R.string.match_squad_provider_string),
                backgroundType = BackgroundMainType.BOTTOM_ROUNDED
            )
        )

        return result
    }

    /**
     * Same assembly as buildLineUpItems but limited to the injuries group, with the same spacer
     * and provider ids. If no team has injured players, the result is just the provider row.
     */
    fun buildInjuriesSection(
        data: MatchEventsModel,
        expandedGroupType: MatchSquadGroupType
    ): List<Any> {
        val result = ArrayList<Any>()
        val injuries = buildInjuriesGroup(data, expandedGroupType)

        if (injuries.isNotEmpty()) {
            result.add(
                BlockVerticalSpaceUIModel(
                    backgroundType = BackgroundMainType.FLAT,
                    id = "match_squad_field_injuries_space_item_id",
                    sizeDp = 16
                )
            )
            result.addAll(injuries)
        }

        result.add(
            MatchSquadProviderUIModel(
                id = "match_squad_provider_item_id",
                text = resourceManager.getString(R.string.match_squad_provider_string),
                backgroundType = BackgroundMainType.BOTTOM_ROUNDED
            )
        )

        return result
    }

    /**
     * Candidates come from each team's whole lineUp, starters included, and are kept only if
     * matchSquadCommonUIMapper.isSubstituted accepts them.
     */
    private fun buildSubstitutionsGroup(
        data: MatchEventsModel,
        expandedGroupType: MatchSquadGroupType,
        mappedEvents: List<MatchSquadEventUIModel>
    ): List<Any> {
        val homeSubstitutions = data.homeTeam.lineUp
            ?.filter(matchSquadCommonUIMapper::isSubstituted)
        val awaySubstitutions = data.awayTeam.lineUp
            ?.filter(matchSquadCommonUIMapper::isSubstituted)

        // A null list and an empty list are treated alike. If only one side has substitutions, the
        // group is still built for that side alone.
        if (homeSubstitutions.isNullOrEmpty() && awaySubstitutions.isNullOrEmpty()) {
            return emptyList()
        }

        val result = mutableListOf<Any>()

        // A collapsed group shows only its header
        if (expandedGroupType != MatchSquadGroupType.SUBSTITUTION) {
            // The collapsed header carries groupType, which identifies the group to open. The
            // expanded header built further down sets neither groupType nor a border type.
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_substitutions_header_group_item_id",
                    title = resourceManager.getString(R.string.substitutions),
                    isExpandable = true,
                    expanded = false,
                    borderDrawItemType = BorderDrawItemType.SINGLE,
                    groupType = MatchSquadGroupType.SUBSTITUTION
                )
            )
            return result
        }

        // homeSubstitutions can be null here when only the away side has entries; orEmpty turns
        // that into an empty list, which produces no rows.
        val homePlayers = homeSubstitutions
            .orEmpty()
            .mapIndexed { index, player ->
                createPlayerItem(
                    itemIdPrefix = "match_squad_field_substitutions",
                    player = player,
                    events = mappedEvents,
                    borderType = if (index == homeSubstitutions?.lastIndex && awaySubstitutions.isNullOrEmpty()) {
                        // Home's last row closes the card only when no away rows follow. With home
                        // 2 and away 0, home index 1 is BOTTOM; with home 2 and away 3, both home
                        // rows are MIDDLE and away index 2 is BOTTOM.
                        BorderDrawItemType.BOTTOM
                    } else {
                        BorderDrawItemType.MIDDLE
                    },
                    withSubstitution = true
                )
            }

        val awayPlayers = awaySubstitutions
            .orEmpty()
            .mapIndexed { index, player ->
                createPlayerItem(
                    itemIdPrefix = "match_squad_field_substitutions",
                    player = player,
                    events = mappedEvents,
                    borderType = if (index == awaySubstitutions?.lastIndex) {
                        // Away rows always come last in the group, so the final away row always
                        // gets BOTTOM.
                        BorderDrawItemType.BOTTOM
                    } else {
                        BorderDrawItemType.MIDDLE
                    },
                    withSubstitution = true
                )
            }

        // After the early return at least one side has rows, and mapIndexed keeps list sizes, so
        // in the expanded case this header is added ahead of the team blocks.
        if (awayPlayers.isNotEmpty() || homePlayers.isNotEmpty()) {
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_substitutions_header_group_item_id",
                    title = resourceManager.getString(R.string.substitutions),
                    isExpandable = true,
                    expanded = true
                )
            )
        }

        // Team sub-header ids include the team id so the home and away headers stay distinct. The
        // home block is always placed before the away block.
        if (homePlayers.isNotEmpty()) {
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_substitutions_group_item_id ${data.homeTeam.id}",
                    title = data.homeTeam.name,
                    borderDrawItemType = BorderDrawItemType.MIDDLE,
                    teamSide = SquadTeamSide.HOME
                )
            )
            // Row ids are the prefix plus the player id. A player listed in two groups therefore
            // gets a different id in each.
            result.addAll(homePlayers)
        }

        if (awayPlayers.isNotEmpty()) {
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_substitutions_group_item_id ${data.awayTeam.id}",
                    title = data.awayTeam.name,
                    borderDrawItemType = BorderDrawItemType.MIDDLE,
                    teamSide = SquadTeamSide.AWAY
                )
            )
            result.addAll(awayPlayers)
        }

        return result
    }

    /**
     * Reserve means isStartingLineUp exactly false and not accepted by isSubstituted. A player
     * whose flag is null lands in neither reserve nor the formation, and appears only in
     * substitutions if isSubstituted accepts him.
     */
    private fun buildReserveGroup(
        data: MatchEventsModel,
        expandedGroupType: MatchSquadGroupType
    ): List<Any> {
        val homeReserve = data.homeTeam.lineUp
            ?.filter { it.isStartingLineUp == false && !matchSquadCommonUIMapper.isSubstituted(it) }
        val awayReserve = data.awayTeam.lineUp
            ?.filter { it.isStartingLineUp == false && !matchSquadCommonUIMapper.isSubstituted(it) }

        if (homeReserve.isNullOrEmpty() && awayReserve.isNullOrEmpty()) {
            return emptyList()
        }

        val result = mutableListOf<Any>()

        // As with substitutions, any group other than the expanded one returns only its collapsed
        // header carrying its groupType.
        if (expandedGroupType != MatchSquadGroupType.RESERVE) {
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_reserve_header_group_item_id",
                    title = resourceManager.getString(R.string.reserve),
                    isExpandable = true,
                    expanded = false,
                    borderDrawItemType = BorderDrawItemType.SINGLE,
                    groupType = MatchSquadGroupType.RESERVE
                )
            )
            return result
        }

        // No events are passed here, so reserve rows get the default empty event list and an empty
        // substitution text.
        val homePlayers = homeReserve
            .orEmpty()
            .mapIndexed { index, player ->
                createPlayerItem(
                    itemIdPrefix = "match_squad_field_reserve",
                    player = player,
                    borderType = if (index == homeReserve?.lastIndex && awayReserve.isNullOrEmpty()) {
                        BorderDrawItemType.BOTTOM
                    } else {
                        BorderDrawItemType.MIDDLE
                    }
                )
            }

        val awayPlayers = awayReserve
            .orEmpty()
            .mapIndexed { index, player ->
                createPlayerItem(
                    itemIdPrefix = "match_squad_field_reserve",
                    player = player,
                    borderType = if (index == awayReserve?.lastIndex) {
                        BorderDrawItemType.BOTTOM
                    } else {
                        BorderDrawItemType.MIDDLE
                    }
                )
            }

        if (awayPlayers.isNotEmpty() || homePlayers.isNotEmpty()) {
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_reserve_header_group_item_id",
                    title = resourceManager.getString(R.string.reserve),
                    isExpandable = true,
                    expanded = true
                )
            )
        }

        if (homePlayers.isNotEmpty()) {
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_reserve_group_item_id ${data.homeTeam.id}",
                    title = data.homeTeam.name,
                    borderDrawItemType = BorderDrawItemType.MIDDLE,
                    teamSide = SquadTeamSide.HOME
                )
            )
            result.addAll(homePlayers)
        }

        if (awayPlayers.isNotEmpty()) {
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_reserve_group_item_id ${data.awayTeam.id}",
                    title = data.awayTeam.name,
                    borderDrawItemType = BorderDrawItemType.MIDDLE,
                    teamSide = SquadTeamSide.AWAY
                )
            )
            result.addAll(awayPlayers)
        }

        return result
    }

    /**
     * Injuries come from each team's separate injured list rather than from lineUp, so they are
     * unaffected by the starting flag or substitution status.
     */
    private fun buildInjuriesGroup(
        data: MatchEventsModel,
        expandedGroupType: MatchSquadGroupType
    ): List<Any> {
        val homeInjuries = data.homeTeam.injured
        val awayInjuries = data.awayTeam.injured

        if (homeInjuries.isNullOrEmpty() && awayInjuries.isNullOrEmpty()) {
            return emptyList()
        }

        val result = mutableListOf<Any>()

        if (expandedGroupType != MatchSquadGroupType.INJURY) {
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_injuries_header_group_item_id",
                    title = resourceManager.getString(R.string.injuries),
                    isExpandable = true,
                    expanded = false,
                    borderDrawItemType = BorderDrawItemType.SINGLE,
                    groupType = MatchSquadGroupType.INJURY
                )
            )
            return result
        }

        // Rows built here are flagged with isInjured; border choice follows the same home/away
        // rule as the other groups.
        val homePlayers = homeInjuries
            .orEmpty()
            .mapIndexed { index, player ->
                createPlayerItem(
                    itemIdPrefix = "match_squad_field_injuries",
                    player = player,
                    borderType = if (index == homeInjuries?.lastIndex && awayInjuries.isNullOrEmpty()) {
                        BorderDrawItemType.BOTTOM
                    } else {
                        BorderDrawItemType.MIDDLE
                    },
                    isInjured = true
                )
            }

        val awayPlayers = awayInjuries
            .orEmpty()
            .mapIndexed { index, player ->
                createPlayerItem(
                    itemIdPrefix = "match_squad_field_injuries",
                    player = player,
                    borderType = if (index == awayInjuries?.lastIndex) {
                        BorderDrawItemType.BOTTOM
                    } else {
                        BorderDrawItemType.MIDDLE
                    },
                    isInjured = true
                )
            }

        if (awayPlayers.isNotEmpty() || homePlayers.isNotEmpty()) {
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_injuries_header_group_item_id",
                    title = resourceManager.getString(R.string.injuries),
                    isExpandable = true,
                    expanded = true
                )
            )
        }

        if (homePlayers.isNotEmpty()) {
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_injuries_group_item_id ${data.homeTeam.id}",
                    title = data.homeTeam.name,
                    borderDrawItemType = BorderDrawItemType.MIDDLE,
                    teamSide = SquadTeamSide.HOME
                )
            )
            result.addAll(homePlayers)
        }

        if (awayPlayers.isNotEmpty()) {
            result.add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_injuries_group_item_id ${data.awayTeam.id}",
                    title = data.awayTeam.name,
                    borderDrawItemType = BorderDrawItemType.MIDDLE,
                    teamSide = SquadTeamSide.AWAY
                )
            )
            result.addAll(awayPlayers)
        }

        return result
    }

    /**
     * Builds one list row. The events argument defaults to empty, so only callers that pass mapped
     * events get them. The jersey number becomes an empty string when missing, and a null captain
     * flag becomes false.
     */
    private fun createPlayerItem(
        itemIdPrefix: String,
        player: MatchSquadLineUpPlayerModel,
        events: List<MatchSquadEventUIModel> = emptyList(),
        borderType: BorderDrawItemType,
        isInjured: Boolean = false,
        withSubstitution: Boolean = false
    ): MatchLineUpPlayer = MatchLineUpPlayer(
        id = "$itemIdPrefix ${player.id}",
        tagId = player.tagId,
        name = personNameUIMapper.resolveName(player.nameFromStat, player.nameFromTag),
        image = player.image,
        playerEvents = events
            .filter { it.playerId == player.id },
        playersPosition = matchSquadCommonUIMapper.getPositionTitle(player.playersPosition),
        nationalityFlags = player.nationalities
            .map(MatchSquadPlayerNationality::countryFlag),
        jerseyNumber = player.playerNumber.orEmpty(),
        injured = isInjured,
        borderDrawItemType = borderType,
        substitution = if (withSubstitution) {
            // Only the first entry of substitutionPlayerOut is shown, formatted as the resolved
            // name, a space, then the jersey number. For example, a resolved name N with jersey 7
            // gives "N 7". A null or empty list yields null.
            player.substitutionPlayerOut
                ?.takeIf(List<*>::isNotEmpty)
                ?.first()
                ?.let { substitute ->
                    "${personNameUIMapper.resolveName(substitute.nameFromStat, substitute.nameFromTag)} ${substitute.jerseyNumber}"
                }
        } else {
            // Null from either branch becomes an empty string through orEmpty, so the substitution
            // field is never null.
            null
        }.orEmpty(),
        isCaptain = player.isCaptain ?: false
    )

    // Players without field coordinates are left out of the formation
    private fun createPlayerFormationItem(
        player: MatchSquadLineUpPlayerModel,
        events: List<MatchSquadEventUIModel>,
        isHomeTeam: Boolean,
        skipPrevMatch: Boolean
    ): MatchFormationPlayerUIModel? {
        // Coordinates are read as a pair. If either component is missing, the player is left out
        // of the formation.
        val playerX = player.playerCoordinates?.first
        val playerY = player.playerCoordinates?.second
        if (playerX == null || playerY == null) return null

        // Events are narrowed to this player once, then split into goal events and card events.
        // Events of other types are not shown on the field.
        val playerEventsAll = events.filter { it.playerId == player.id }
        // Own goals are kept alongside goals, so a player credited with an own goal shows it on
        // the field marker as well.
        val goalsAndOwnGoals = playerEventsAll
            .filter {
                it.type == MatchSquadEventUIModel.Type.GOAL ||
                    it.type == MatchSquadEventUIModel.Type.OWN_GOAL
            }

        // The name falls back from the stat name to the tag name, then to the localized unknown
        // string. This differs from list rows, which use personNameUIMapper. hasBeenChanged scans
        // all events, not the filtered ones, matching playerOutId, so only a player taken off is
        // flagged. startingInPrevMatch is forced to null when skipPrevMatch is set.
        return MatchFormationPlayerUIModel(
            id = player.id,
            tagId = player.tagId,
            name = player.nameFromStat.fullName
                .ifEmpty { player.nameFromTag.fullName }
                .ifEmpty { resourceManager.getString(R.string.unknown) },
            playerNumber = player.playerNumber.orEmpty(),
            playerX = playerX.toDouble(),
            playerY = playerY.toDouble(),
            hasBeenChanged = events.any { event ->
                event.type == MatchSquadEventUIModel.Type.SUBSTITUTION &&
                    event.playerOutId == player.id
            },
            goalEvents = goalsAndOwnGoals,
            cardEvents = playerEventsAll.filterCardEvents(),
            isHomeTeam = isHomeTeam,
            startingInPrevMatch = if (skipPrevMatch) null else player.startingInPrevMatch,
            isCaptain = player.isCaptain ?: false
        )
    }

    /**
     * Keeps red, yellow and red-after-yellow events in their original order and drops every other
     * type.
     */
    private fun List<MatchSquadEventUIModel>.filterCardEvents() = filter {
        it.type == MatchSquadEventUIModel.Type.RED_CARD ||
            it.type == MatchSquadEventUIModel.Type.YELLOW_CARD ||
            it.type == MatchSquadEventUIModel.Type.RED_AFTER_YELLOW
    }
}
