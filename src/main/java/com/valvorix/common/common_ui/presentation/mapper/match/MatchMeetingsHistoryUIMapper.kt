/*
 * Turns an optional head-to-head history into rows for the meetings widget. The rows are a spacer,
 * a title, an overall win/draw/loss summary, and a block listing each past meeting with its
 * formatted date, both teams and any penalty score. A button row follows when showFull is true.
 * The showFull flag also decides which row closes the card: the matches block when the button is
 * absent, the button when it is present. Per-team rows and penalty text come from the two private
 * helpers, and all strings are read through ResourceManager.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchMeetingModel
import com.valvorix.common.common_models.domain.match_new.MatchMeetingTeamModel
import com.valvorix.common.common_models.domain.match_new.MatchMeetingsHistoryModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsHistoryMatches
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsOverallUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsTeamUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetButton
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchMeetingsHistoryUIMapper(
    private val dateFormat: DateParser,
    private val resourceManager: ResourceManager,
) {

    fun createMeetingsHistoryItems(
        history: MatchMeetingsHistoryModel?,
        showFull: Boolean,
    ): List<Any> {
        // A missing history produces no rows, so the widget disappears entirely.
        if (history == null) return listOf()
        return mutableListOf<Any>().apply {
            add(OffsetItem(id = "meetings_history_block_top_space_item_id", sizeDp = SPACE_SIZE))
            add(
                MatchWidgetTitle(
                    title = resourceManager.getString(R.string.Q7),
                    backgroundMainType = BackgroundMainType.TOP_ROUNDED,
                ),
            )
            // The win count goes to the home column and the loss count to the away column, so both
            // counts are read from the home team's side. Draws are shown as they are. Every count
            // is converted to a string for display.
            add(
                MatchMeetingsOverallUIModel(
                    id = "meetings_history_overall_item_id",
                    awayTeamId = history.awayTeam.id,
                    awayTeamLogo = history.awayTeam.logo,
                    awayTeamWin = history.loss.toString(),
                    homeTeamId = history.homeTeam.id,
                    homeTeamLogo = history.homeTeam.logo,
                    homeTeamWin = history.win.toString(),
                    draw = history.draw.toString(),
                    backgroundMainType = BackgroundMainType.FLAT,
                ),
            )
            // The title string is formatted with the number of meetings. Each meeting keeps its
            // own id, and its start time is formatted with the "d MMM yyyy" pattern by DateParser.
            add(
                MatchMeetingsHistoryMatches(
                    id = "meetings_history_matches_item_id",
                    lastGamesTitle = resourceManager.getString(
                        R.string.x4,
                        history.meetings.size,
                    ),
                    matches = history.meetings.map { meeting ->
                        MatchMeetingsMatchUIModel(
                            id = meeting.id,
                            date = dateFormat.formatTime(
                                meeting.startTime,
                                "d MMM yyyy",
                            ),
                            homeTeam = mapTeam(team = meeting.homeTeam),
                            awayTeam = mapTeam(team = meeting.awayTeam),
                            penaltyScore = formatScore(meeting = meeting),
                        )
                    },
                    backgroundMainType = if (showFull) BackgroundMainType.FLAT else BackgroundMainType.BOTTOM_ROUNDED,
                ),
            )
            // Only here is the button added. It takes the bottom-rounded shape, which is why the
            // matches block above stays FLAT in this case.
            if (showFull) {
                add(
                    MatchWidgetButton(
                        id = "meetings_history_widget_button",
                        title = resourceManager.getString(R.string.w3),
                        backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                    ),
                )
            }
        }
    }

    /**
     * Copies one team's id, logo and name into a UI model, converting the numeric score to text.
     */
    private fun mapTeam(
        team: MatchMeetingTeamModel,
    ) = MatchMeetingsTeamUIModel(
        id = team.id,
        score = team.score.toString(),
        logo = team.logo,
        name = team.name,
    )

    /**
     * Penalty text is built only for meetings marked hadPenalties, using the home then away
     * penalty scores in that order. Meetings without penalties get no penalty text.
     */
    private fun formatScore(meeting: MatchMeetingModel) = if (meeting.hadPenalties) {
        resourceManager.getString(
            R.string.K7,
            meeting.homeTeam.penaltyScore,
            meeting.awayTeam.penaltyScore,
        )
    } else {
        ""
    }

    companion object {
        /**
         * Height in dp of the spacer above the block.
         */
        private const val SPACE_SIZE = 16
    }
}
