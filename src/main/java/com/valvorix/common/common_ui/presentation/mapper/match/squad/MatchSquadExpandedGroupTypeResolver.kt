/*
 * Picks which squad group should start expanded, based on the match's events model and state. A
 * null model gives NONE. A live or ended match prefers substitutions, then reserves, then
 * injuries, and any other state looks only at injuries. Both teams are checked, and either one is
 * enough to select a group.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchEventsModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadLineUpPlayerModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType

class MatchSquadExpandedGroupTypeResolver {

    fun mapGroupType(model: MatchEventsModel?, matchState: MatchState): MatchSquadGroupType =
        model?.let {
            when (matchState) {
                MatchState.MATCH_LIVE, MatchState.MATCH_ENDED -> mapLiveGroupType(it)
                else -> mapNotStartedGroupType(it)
            }
        } ?: MatchSquadGroupType.NONE

    private fun mapNotStartedGroupType(model: MatchEventsModel): MatchSquadGroupType =
        if (hasInjuredPlayers(model)) MatchSquadGroupType.INJURY else MatchSquadGroupType.NONE

    private fun mapLiveGroupType(model: MatchEventsModel): MatchSquadGroupType = when {
        hasSubstitutionPlayers(model) -> MatchSquadGroupType.SUBSTITUTION
        hasReservePlayers(model) -> MatchSquadGroupType.RESERVE
        hasInjuredPlayers(model) -> MatchSquadGroupType.INJURY
        else -> MatchSquadGroupType.NONE
    }

    /**
     * Null and empty injured lists both count as no injuries.
     */
    private fun hasInjuredPlayers(model: MatchEventsModel): Boolean =
        model.homeTeam.injured.isNullOrEmpty().not() || model.awayTeam.injured.isNullOrEmpty().not()

    /**
     * Only an explicit false counts as a reserve player; a null isStartingLineUp is ignored, and
     * substituted players are not excluded here.
     */
    private fun hasReservePlayers(model: MatchEventsModel): Boolean =
        model.homeTeam.lineUp?.any { it.isStartingLineUp == false } == true ||
            model.awayTeam.lineUp?.any { it.isStartingLineUp == false } == true

    private fun hasSubstitutionPlayers(model: MatchEventsModel): Boolean =
        hasSubstituted(model.homeTeam.lineUp) || hasSubstituted(model.awayTeam.lineUp)

    /**
     * Follows the same rule as MatchSquadCommonUIMapper.isSubstituted: a substitution entry whose
     * id equals the player's own id does not count, and a null lineUp or a null entry list gives
     * false.
     */
    private fun hasSubstituted(lineUp: List<MatchSquadLineUpPlayerModel>?): Boolean =
        lineUp?.any { element ->
            element.substitutionPlayerOut?.any { it.id != element.id } == true
        } == true
}
