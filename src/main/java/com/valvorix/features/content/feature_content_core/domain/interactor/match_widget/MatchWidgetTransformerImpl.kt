/*
 * Builds MatchWidgetModel values from network MatchDetails. filterMatches visits each match once
 * and splits its event list by type into goals, cards and substitutions. It hands each slice to a
 * private mapper that produces MatchWidgetPlayerModel rows. Lineups are paired only with their own
 * side's substitutions, so a player who left carries the player who replaced them. Goal and
 * shootout scores are running totals taken in list order, so they follow whatever order the lists
 * arrive in.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.match_widget

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PenaltyShootoutModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.core.core_network.models.MatchDetails
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

/**
 * Holds no state, so the same instance can map any number of match lists.
 */
internal class MatchWidgetTransformerImpl : MatchWidgetInteractor {

    /**
     * Pairs each card event's row with that event's card value. The row's score is empty and it
     * has no linked player.
     */
    private fun mapParticipants(list: List<MatchEventCardModel>) =
        list.map { event ->
            MatchWidgetPlayerModel(
                id = event.playerTagId,
                tagObjectId = event.player,
                logo = "logo",
                name = formatTeamName(event.nameFromStat, event.nameFromTag),
                otherPlayer = null,
                score = "",
                minute = event.minute.toString(),
                hasOwnGoal = false
            ) to event.card
        }

    /**
     * The score is cumulative after each goal. For example, sides HOME, AWAY, HOME give "1:0",
     * "1:1", "2:1". Each goal counts for the side named by event.teamSide, including own goals,
     * which are only marked by hasOwnGoal.
     */
    private fun mapMatchEvents(list: List<MatchEventGoalModel>): List<MatchWidgetPlayerModel> {
        if (list.isEmpty()) return emptyList()
        return buildList {
            var homeScore = 0
            var awayScore = 0

            list.forEach { event ->
                if (event.teamSide == TeamSide.HOME) homeScore++ else awayScore++

                add(
                    MatchWidgetPlayerModel(
                        id = event.playerTagId,
                        tagObjectId = event.player,
                        logo = "logo",
                        name = formatTeamName(event.nameFromStat, event.nameFromTag),
                        otherPlayer = null,
                        score = "$homeScore:$awayScore",
                        minute = event.minute.toString(),
                        hasOwnGoal = event.ownGoal
                    )
                )
            }
        }
    }

    /**
     * Makes one row per lineup player, in lineup order. otherPlayer holds the substitute who
     * replaced that player, or null if the player was never replaced.
     */
    private fun mapSquadEntries(
        players: List<MatchPlayerModel>,
        changes: List<MatchEventChangeModel>
    ): List<MatchWidgetPlayerModel> =
        buildList {
            players.forEach { player ->
                add(
                    MatchWidgetPlayerModel(
                        id = player.tagId,
                        tagObjectId = player.id,
                        logo = player.image,
                        name = formatTeamName(player.nameFromStat, player.nameFromTag),
                        otherPlayer = findPlayerEvent(changes = changes, playerId = player.id),
                        score = "",
                        minute = "",
                        hasOwnGoal = false
                    )
                )
            }
        }

    /**
     * Produces one running score per shootout round, and either side or both may score in a round.
     * For example, rounds (home scores, away misses) then (both score) give "1:0", "2:1".
     */
    private fun mapScoreProgression(shootouts: List<PenaltyShootoutModel>): List<String> {
        if (shootouts.isEmpty()) return emptyList()
        return buildList {
            var homeScore = 0
            var awayScore = 0

            shootouts.forEach { shootout ->
                if (shootout.homeModel.goal) homeScore++
                if (shootout.awayModel.goal) awayScore++

                add("$homeScore:$awayScore")
            }
        }
    }

    /**
     * Takes the first and second name parts from the first model if either part is non-empty, and
     * otherwise from the second model. When all four parts are empty, it falls back to the first
     * model's fullName, then to the second's. For example, if the first model's parts are empty
     * and the second's are "A", "B", the result is "A B".
     */
    private fun formatTeamName(
        first: PersonNameDataModel,
        second: PersonNameDataModel
    ): String = if (first.firstName.isEmpty() && first.secondName.isEmpty()) {
        if (second.firstName.isEmpty() && second.secondName.isEmpty()) {
            first.fullName.ifEmpty { second.fullName }
        } else {
            "${second.firstName} ${second.secondName}"
        }
    } else {
        "${first.firstName} ${first.secondName}"
    }

    private fun findPlayerEvent(
        changes: List<MatchEventChangeModel>,
        playerId: String
    ): MatchWidgetPlayerModel? {
        // If the same player left in several substitutions, only the first in list order is used.
        val changeEvent = changes.find { it.playerLeft.id == playerId }
        return changeEvent?.let {
            // The replacement's row uses playerJoined.id for both id and tagObjectId. It carries
            // the minute of the substitution.
            MatchWidgetPlayerModel(
                id = it.playerJoined.id,
                tagObjectId = it.playerJoined.id,
                logo = it.playerJoined.playerIcon,
                name = formatTeamName(it.playerJoined.nameFromStat, it.playerJoined.nameFromTag),
                otherPlayer = null,
                score = "",
                minute = it.minute.toString(),
                hasOwnGoal = false
            )
        }
    }

    /**
     * Emits exactly one model per input match, in input order; no match is skipped. Statistics are
     * never shown. The text broadcast is shown only for a live or ended match that has extra time.
     * The stadium fields come from match.statistics and fall back to empty strings when it is
     * null.
     */
    override fun filterMatches(matches: List<MatchDetails>): List<MatchWidgetModel> = buildList {
        matches.forEach { match ->
            val changes = match.matchEvents.filterIsInstance<MatchEventChangeModel>()
            val matchModel = MatchWidgetModel(
                matchId = match.matchId,
                homeTeamName = match.homeTeam.team.name,
                awayTeamName = match.awayTeam.team.name,
                startTime = match.startTime,
                homeScore = match.homeTeam.goals,
                awayScore = match.awayTeam.goals,
                penalties = mapScoreProgression(match.penalties.filterIsInstance<PenaltyShootoutModel>()),
                goals = mapMatchEvents(
                    match.matchEvents.filterIsInstance<MatchEventGoalModel>()
                ),
                homePlayers = mapSquadEntries(
                    players = match.homeTeamLineup.filterIsInstance<MatchPlayerModel>(),
                    changes = changes.filter { it.teamSide == TeamSide.HOME }
                ),
                awayPlayers = mapSquadEntries(
                    players = match.awayTeamLineup.filterIsInstance<MatchPlayerModel>(),
                    changes = changes.filter { it.teamSide == TeamSide.AWAY }
                ),
                cards = mapParticipants(
                    match.matchEvents.filterIsInstance<MatchEventCardModel>()
                ),
                needShowStatistics = false,
                needShowTextBroadcast = (match.matchState == MatchState.MATCH_LIVE ||
                            match.matchState == MatchState.MATCH_ENDED) && match.hasExtraTime,
                stadiumTagObjectId = match.statistics?.id ?: "",
                stadiumId = match.statistics?.tagId ?: "",
                stadiumLogo = match.statistics?.image ?: "",
                stadiumName = match.statistics?.name ?: "",
                matchState = match.matchState
            )

            add(matchModel)
        }
    }
}
