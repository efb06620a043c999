package com.valvorix.common.common_ui.presentation.mapper.playoff_duel

import com.valvorix.common.common_models.domain.extensions.chunkIntoPairs
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchDuel
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchModel
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffMatchTeam
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStages
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelPairUIModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelsHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Maps playoff bracket stages to duel rows laid out two per item, plus the round navigation
 * header.
 */
class PlayoffDuelMapper(
    private val dateUtils: DateTimeUIUtils,
    private val dateFormat: DateParser,
    private val resourceManager: ResourceManager
) {

    /**
     * Maps the duels of a playoff round stage to UI models, two duels per item.
     *
     * @param model Domain round stage to display
     * @param expandedIds IDs of the duels shown expanded
     * @return List of UI models for duel pair items
     */
    fun mapToDuelUiModels(
        model: PlayoffRoundStages,
        expandedIds: Set<String>
    ): List<PlayoffDuelPairUIModel> {
        // Duels are grouped in twos. An odd count leaves a final pair whose second element is
        // null, and the right duel is then omitted.
        val pairs = model.duels.chunkIntoPairs()

        // Only the last pair is bottom-rounded. No pair is top-rounded, presumably because the
        // header sits above.
        return pairs.mapIndexed { idx, pair ->
            val left = pair.first
            // A null left duel still produces a row with empty id and placeholder lines, and its
            // mainId becomes "null_item_id".
            PlayoffDuelPairUIModel(
                id = left?.uniqueId + "_item_id",
                backgroundMainType = if (idx == pairs.lastIndex) {
                    BackgroundMainType.BOTTOM_ROUNDED
                } else BackgroundMainType.FLAT,
                first = PlayoffDuel(
                    id = left?.uniqueId ?: "",
                    firstLine = buildTeamSection(left, model.startDate, true),
                    secondLine = buildTeamSection(left, model.startDate, false),
                    subItems = mapDuelItems(left?.matches),
                    expanded = expandedIds.contains((left?.uniqueId ?: ""))
                ),
                second = pair.second?.let { right ->
                    PlayoffDuel(
                        id = right.uniqueId ?: "",
                        firstLine = buildTeamSection(right, model.startDate, true),
                        secondLine = buildTeamSection(right, model.startDate, false),
                        subItems = mapDuelItems(right.matches),
                        expanded = expandedIds.contains((right.uniqueId ?: ""))
                    )
                }
            )
        }
    }

    /**
     * Builds a header model for the current round.
     *
     * @param playoffRoundsStages Full tournament stages
     * @param roundId Current round ID
     * @param backgroundMainType UI background type
     * @return Header UI model or null if round not found
     */
    fun buildRoundHeader(
        playoffRoundsStages: List<PlayoffRoundStages>,
        roundId: String,
        backgroundMainType: BackgroundMainType
    ): PlayoffDuelsHeaderUIModel? {
        // indexOfFirst returns -1 when no round matches. getOrNull then yields null, so the header
        // is skipped.
        val currentIndex = playoffRoundsStages.indexOfFirst { it.roundId == roundId }
        val currentRound = playoffRoundsStages.getOrNull(currentIndex) ?: return null

        return PlayoffDuelsHeaderUIModel(
            id = "playoff_duels_header_item_id",
            backgroundMainType = backgroundMainType,
            roundName = currentRound.roundName,
            showPrevious = currentIndex > 0,
            showNext = currentIndex < playoffRoundsStages.lastIndex
        )
    }

    /**
     * Maps a team line with scores for a single duel.
     *
     * @param duelModel Playoff duel model
     * @param roundStartDate Round start date
     * @param isFirstTeam True for the first team, false for the second
     * @return Team line UI model
     */
    private fun buildTeamSection(
        duelModel: PlayoffMatchDuel?,
        roundStartDate: String,
        isFirstTeam: Boolean
    ): PlayoffDuel.Line {

        // A null duel or a null team leads to empty icon and name, and buildRoundStatus then
        // supplies the placeholder.
        val selectedTeam = if (isFirstTeam) duelModel?.firstTeam else duelModel?.secondTeam
        val teamIcon = selectedTeam?.icon.orEmpty()
        val teamName = selectedTeam?.name.orEmpty()
        val scores = getScoreList(duelModel, isFirstTeam)
        val emptyData = buildRoundStatus(selectedTeam, roundStartDate)
        // A team counts as eliminated only once a winner is set and it is not that winner. Without
        // a winnerId, neither team is eliminated.
        val isEliminated = duelModel?.winnerId?.let { it != selectedTeam?.statId } ?: false

        return PlayoffDuel.Line(
            teamIcon = teamIcon,
            teamName = teamName,
            teamScores = scores,
            isOff = isEliminated,
            emptyData = emptyData
        )
    }

    /**
     * Maps match results into expanded list inside the duel.
     *
     * @param matches List of match results
     * @return List of expanded match items
     */
    private fun mapDuelItems(matches: List<PlayoffMatchModel>?): List<PlayoffDuel.ExpandedSubItem> {
        // Null matches produce an empty expanded list rather than failing.
        if (matches == null) return emptyList()

        return matches.mapIndexed { idx, match ->
            PlayoffDuel.ExpandedSubItem(
                matchId = match.matchId,
                date = match.scheduledAtMs.formatOptionalDate(),
                score = match.formatScore(),
                homeIcon = match.teamHome.icon,
                awayIcon = match.teamAway.icon,
                borderDrawItemType = if (idx == matches.lastIndex) {
                    // The last sub-item gets the bottom border so the expanded block closes
                    // visually.
                    BorderDrawItemType.BOTTOM
                } else BorderDrawItemType.MIDDLE
            )
        }
    }

    /**
     * Converts match time (milliseconds) to a formatted string.
     *
     * @return Formatted date string.
     */
    private fun Long?.formatOptionalDate(): String {
        // A match with no scheduled time shows an empty date instead of an epoch date.
        if (this == null) return ""
        return dateUtils.formatDateWithDots(this)
    }

    /**
     * Formats the score as "home:away" and adds penalty score if applicable.
     *
     * @return Formatted score string.
     */
    private fun PlayoffMatchModel.formatScore(): String {
        return when {
            // The penalty score is appended only when both regular scores exist, e.g. "1:1 (4:3)".
            // Otherwise the text is "-:-".
            this.homeScore != null && this.awayScore != null -> {
                "$homeScore:$awayScore".let { base ->
                    if (hadPenaltyShootout && penaltyHomeScore != null && penaltyAwayScore != null) {
                        "$base (${penaltyHomeScore}:${penaltyAwayScore})"
                    } else base
                }
            }

            else -> "-:-"
        }
    }

    /**
     * Extracts scores for a team from matches; home and away alternate from match to match.
     *
     * @param duelModel Playoff duel model.
     * @param isFirstTeam True for the first team, false for the second.
     * @return List of score strings, "-" where a score is missing.
     */
    private fun getScoreList(
        duelModel: PlayoffMatchDuel?,
        isFirstTeam: Boolean
    ): List<Int?> {
        // Legs alternate home and away. For even-indexed legs the first team's score is the home
        // score, and for odd-indexed legs it is the away score. For legs 2:1 and 0:3, the first
        // team gets ["2", "3"].
        return duelModel?.matches?.mapIndexed { idx, match ->
            when {
                idx % 2 == 0 -> if (isFirstTeam) match.homeScore else match.awayScore
                else -> if (isFirstTeam) match.awayScore else match.homeScore
            }
        }.orEmpty()
    }

    /**
     * Builds the placeholder shown when the team slot of the duel is empty.
     *
     * @param selectedTeam Team in the duel.
     * @param roundStartDate Round start date.
     * @return Empty data object or null if the team is present.
     */
    private fun buildRoundStatus(selectedTeam: PlayoffMatchTeam?, roundStartDate: String): PlayoffDuel.EmptyData? {
        // A placeholder is built only for a missing team. Present teams return null.
        if (selectedTeam != null) return null

        val roundDateMillis = dateFormat.parseToTimeMs(roundStartDate)

        // An unparsable start date is treated as 0, i.e. in the past, so the slot shows "absent"
        // rather than "to be determined".
        return if ((roundDateMillis ?: 0L) > System.currentTimeMillis()) {
            PlayoffDuel.EmptyData(text = resourceManager.getString(R.string.playoff_team_to_be_determined))
        } else {
            PlayoffDuel.EmptyData(iconId = com.valvorix.common.common_resources.R.drawable.ic_playoff_team_absent, text = resourceManager.getString(R.string.playoff_team_absent))
        }
    }
}
