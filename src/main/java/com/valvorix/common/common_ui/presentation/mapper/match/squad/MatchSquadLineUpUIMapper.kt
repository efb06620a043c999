/*
 * Flattens one team's squad into an ordered list of mixed row models: an optional coach block,
 * then the starting, substitution, reserve and injured sections, and finally a data-provider
 * footer. Each section is a spacer, a header and one row per player, and an empty section emits
 * nothing. Player rows take their position titles, flags and substitution status from
 * MatchSquadCommonUIMapper, and their events from the already mapped event list, matched by player
 * id. The result is typed List<Any> because the rows belong to unrelated model classes.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match_new.MatchSquadCoachModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadLineUpPlayerModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadTeamModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.BlockVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLineUpPlayer
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchSquadLineUpUIMapper(
    private val resourceManager: ResourceManager,
    private val matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
    private val personNameUIMapper: PersonNameUIMapper,
) {

    /**
     * The enum name goes into every item id in its section, so a player listed in two sections
     * gets two distinct ids, such as "match_squad_line_up_STARTING 10" and
     * "match_squad_line_up_SUBSTITUTION 10".
     */
    private enum class LineUpSectionType {
        STARTING, RESERVE, SUBSTITUTION, INJURY
    }

    private fun getSectionTitle(type: LineUpSectionType): String = when (type) {
        LineUpSectionType.STARTING -> resourceManager.getString(R.string.match_squad_starting_line_up)
        LineUpSectionType.RESERVE -> resourceManager.getString(R.string.match_squad_reserve)
        LineUpSectionType.SUBSTITUTION -> resourceManager.getString(R.string.match_squad_substitutions)
        LineUpSectionType.INJURY -> resourceManager.getString(R.string.match_squad_injured)
    }

    /**
     * A null coach yields no items. Otherwise it yields a spacer, a header and a single row with a
     * BOTTOM border, since it is the only row of the block.
     */
    private fun buildCoachItems(coach: MatchSquadCoachModel?): List<Any> = buildList {
        if (coach != null) {
            add(
                BlockVerticalSpaceUIModel(
                    backgroundType = BackgroundMainType.FLAT,
                    id = "match_squad_line_up_coach_space_item_id",
                    16
                )
            )
            add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_coach_group_item_id",
                    title = resourceManager.getString(R.string.match_squad_coach)
                )
            )
            add(
                MatchLineUpPlayer(
                    id = "match_squad_line_up_coach ${coach.id}",
                    tagId = coach.tagId,
                    name = personNameUIMapper.resolveName(coach.nameFromStat, coach.nameFromTag),
                    image = coach.image,
                    playersPosition = resourceManager.getString(R.string.match_squad_coach),
                    nationalityFlags = coach.nationalityFlags,
                    isCoach = true,
                    isCaptain = false,
                    borderDrawItemType = BorderDrawItemType.BOTTOM
                )
            )
        }
    }

    /**
     * Events are picked by comparing each event's playerId with the player's id. A missing jersey
     * number falls back to an empty string and a missing captain flag to false. The last row of a
     * section gets a BOTTOM border and the others get MIDDLE.
     */
    private fun buildPlayerItem(
        player: MatchSquadLineUpPlayerModel,
        mappedEvents: List<MatchSquadEventUIModel>,
        isLast: Boolean,
        type: LineUpSectionType,
    ): MatchLineUpPlayer = MatchLineUpPlayer(
        id = "match_squad_line_up_${type.name} ${player.id}",
        tagId = player.tagId,
        name = personNameUIMapper.resolveName(player.nameFromStat, player.nameFromTag),
        image = player.image,
        jerseyNumber = player.playerNumber ?: "",
        playerEvents = mappedEvents.filter { it.playerId == player.id },
        playersPosition = matchSquadCommonUIMapper.getPositionTitle(player.playersPosition),
        nationalityFlags = matchSquadCommonUIMapper.mapNationalities(player.nationalities),
        isCaptain = player.isCaptain ?: false,
        borderDrawItemType = if (isLast) BorderDrawItemType.BOTTOM else BorderDrawItemType.MIDDLE,
        injured = type == LineUpSectionType.INJURY,
        substitution = if (type == LineUpSectionType.SUBSTITUTION) {
            // Only substitution rows show this text. It is built from the first entry of
            // substitutionPlayerOut as the resolved name, a space and the jersey number, and it
            // stays empty when there is no entry.
            player.substitutionPlayerOut?.firstOrNull()?.let {
                "${personNameUIMapper.resolveName(it.nameFromStat, it.nameFromTag)} ${it.jerseyNumber}"
            } ?: ""
        } else {
            ""
        }
    )

    /**
     * For example, three players give five items: a spacer, a header, and rows bordered MIDDLE,
     * MIDDLE, BOTTOM.
     */
    private fun buildSection(
        players: List<MatchSquadLineUpPlayerModel>,
        mappedEvents: List<MatchSquadEventUIModel>,
        type: LineUpSectionType
    ): List<Any> = if (players.isEmpty()) {
        emptyList()
    } else {
        buildList {
            add(
                BlockVerticalSpaceUIModel(
                    backgroundType = BackgroundMainType.FLAT,
                    id = "match_squad_line_up_${type.name}_space_item_id",
                    16
                )
            )
            add(
                MatchSquadLineUpGroupHeaderUIModel(
                    id = "match_squad_line_up_${type.name}_group_item_id",
                    title = getSectionTitle(type),
                )
            )
            addAll(players.mapIndexed { index, player ->
                buildPlayerItem(player, mappedEvents, index == players.lastIndex, type)
            })
        }
    }

    fun buildLineUpItems(
        team: MatchSquadTeamModel,
        hideSubstitutions: Boolean,
        mappedEvents: List<MatchSquadEventUIModel>
    ): List<Any> = buildList {
        team.coach?.let { addAll(buildCoachItems(it)) }
        team.lineUp?.let { lineUp ->
            val startingPlayers = lineUp.filter { it.isStartingLineUp == true }
            val substitutedPlayers = lineUp.filter { matchSquadCommonUIMapper.isSubstituted(it) }
            // Substituted players are kept out of reserves even when hideSubstitutions drops their
            // section, so hiding substitutions removes those players from the list entirely.
            val reservePlayers = lineUp.filter {
                it.isStartingLineUp == false && !matchSquadCommonUIMapper.isSubstituted(it)
            }
            addAll(buildSection(startingPlayers, mappedEvents, LineUpSectionType.STARTING))
            if (!hideSubstitutions) {
                addAll(buildSection(substitutedPlayers, mappedEvents, LineUpSectionType.SUBSTITUTION))
            }
            addAll(buildSection(reservePlayers, mappedEvents, LineUpSectionType.RESERVE))
            // Injured players are shown only when lineUp is non-null, and they get an empty event
            // list, so their rows never show events.
            team.injured?.let { injured ->
                addAll(buildSection(injured, emptyList(), LineUpSectionType.INJURY))
            }
        }
    }.takeIf { it.isNotEmpty() }?.let {
        // The footer is added only when the coach or a section produced items; a team with nothing
        // to show maps to an empty list without a footer.
        buildList {
            addAll(it)
            add(
                MatchSquadProviderUIModel(
                    text = resourceManager.getString(R.string.match_squad_data_provider),
                    backgroundType = BackgroundMainType.BOTTOM_ROUNDED,
                    id = "match_squad_provider_item_id"
                )
            )
        }
    } ?: emptyList()
}
