/*
 * Turns squad domain data into display values: localized position titles, per-event UI models,
 * nationality flag lists, and a check for whether a line-up player has been substituted. Each
 * value is built from its argument alone. The only shared state is the injected ResourceManager,
 * which supplies every localized string. The line-up mapper calls these methods for each player,
 * and it later matches the event list produced here to players by comparing each event's playerId
 * with the player's id.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventInjureModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadLineUpPlayerModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadPlayerNationality
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Holds no state besides the ResourceManager, so one instance can serve any number of players and
 * events.
 */
class MatchSquadCommonUIMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * A null position and any position outside the four handled cases both give an empty string,
     * so callers never receive null.
     */
    fun getPositionTitle(position: PlayersPosition?): String = when (position) {
        PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.player_position_goalkeeper)
        PlayersPosition.DEFENDER -> resourceManager.getString(R.string.player_position_defender)
        PlayersPosition.MIDFIELDER -> resourceManager.getString(R.string.player_position_midfielder)
        PlayersPosition.FORWARD -> resourceManager.getString(R.string.player_position_forward)
        else -> ""
    }

    /**
     * Events keep their input order, and an event of any type other than card, goal, injury or
     * substitution adds nothing. In every kept event, the event's description is stored as
     * playerId. The minute is passed as text into the match_event_minute string, so minute 45
     * becomes the argument "45".
     */
    fun mapMatchEvents(matchEvents: List<MatchEvent>): List<MatchSquadEventUIModel> = buildList {
        // Only substitution events set playerOutId, which comes from the player who left; the
        // other three types leave it unset.
        matchEvents.forEach { event ->
            when (event) {
                is MatchEventCardModel -> add(
                    MatchSquadEventUIModel(
                        id = event.id,
                        playerId = event.description,
                        matchTime = resourceManager.getString(
                            R.string.match_event_minute,
                            event.minute.toString()
                        ),
                        type = when (event.card) {
                            // Any other card value skips only that event.
                            PlayerCard.YELLOW -> MatchSquadEventUIModel.Type.YELLOW_CARD
                            PlayerCard.RED -> MatchSquadEventUIModel.Type.RED_CARD
                            PlayerCard.RED_AFTER_YELLOW -> MatchSquadEventUIModel.Type.RED_AFTER_YELLOW
                            else -> return@forEach
                        }
                    )
                )
                is MatchEventGoalModel -> add(
                    MatchSquadEventUIModel(
                        id = event.id,
                        playerId = event.description,
                        matchTime = resourceManager.getString(
                            R.string.match_event_minute,
                            "${event.minute}"
                        ),
                        type = if (event.ownGoal) {
                            // The ownGoal flag alone decides between the two goal types; the rest
                            // of the model is built the same way for both.
                            MatchSquadEventUIModel.Type.OWN_GOAL
                        } else {
                            MatchSquadEventUIModel.Type.GOAL
                        }
                    )
                )
                is MatchEventInjureModel -> add(
                    MatchSquadEventUIModel(
                        id = event.id,
                        playerId = event.description,
                        matchTime = resourceManager.getString(
                            R.string.match_event_minute,
                            "${event.minute}"
                        ),
                        type = MatchSquadEventUIModel.Type.INJURY
                    )
                )
                is MatchEventChangeModel -> add(
                    MatchSquadEventUIModel(
                        id = event.id,
                        playerId = event.description,
                        playerOutId = event.playerLeft.id,
                        matchTime = resourceManager.getString(
                            R.string.match_event_minute,
                            event.minute.toString()
                        ),
                        type = MatchSquadEventUIModel.Type.SUBSTITUTION
                    )
                )
            }
        }
    }

    /**
     * Gives one flag per nationality, in input order; an empty list gives an empty list.
     */
    fun mapNationalities(nationalities: List<MatchSquadPlayerNationality>): List<String> =
        nationalities.map { it.countryFlag }

    // A player counts as substituted when one of the substitution entries refers to another player.
    fun isSubstituted(player: MatchSquadLineUpPlayerModel): Boolean =
        player.substitutionPlayerOut?.firstOrNull { it.id != player.id } != null
}
