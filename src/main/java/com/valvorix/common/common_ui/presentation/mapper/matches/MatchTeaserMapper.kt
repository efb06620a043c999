/*
 * Turns domain teaser matches into list-item UI models for a match list. mapMatches picks each
 * item's corner rounding from its position and hands the match to mapToTeaserModel.
 * mapToTeaserModel fills every display field through state-based helpers for status text, date,
 * colors, icon and visibility flags. Texts come from ResourceManager and dates from DateParser.
 * formatMatchDate, getStatusType and getStatusText throw IllegalArgumentException for UNKNOWN, so
 * a single UNKNOWN match makes the whole mapMatches call fail.
 */
package com.valvorix.common.common_ui.presentation.mapper.matches

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import compose.AppColorToken
import compose.AppTheme
import java.util.Locale

class MatchTeaserMapper(
    private val dateFormat: DateParser,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val resourceManager: ResourceManager
) {

    fun mapMatches(
        matches: List<TeaserMatchModel>,
        favoriteMatchesIds: Set<String>
    ): List<MatchTeaserUIModel> {
        return matches.mapIndexed { index, match ->
            val backgroundMainType = when {
                // A one-item list gets all corners rounded. This check must come before the plain
                // index == 0 case, or a lone item would only get its top corners rounded. An empty
                // list yields an empty result.
                index == 0 && matches.lastIndex == 0 -> BackgroundMainType.ROUNDED
                index == 0 -> BackgroundMainType.TOP_ROUNDED
                // For three matches, indices 0, 1 and 2 get TOP_ROUNDED, FLAT and BOTTOM_ROUNDED.
                index == matches.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
                else -> BackgroundMainType.FLAT
            }
            // Favorite state is a lookup of the match id in the given set, so matches sharing an
            // id get the same flag.
            mapToTeaserModel(match, backgroundMainType, favoriteMatchesIds.contains(match.id))
        }
    }

    /**
     * The chosen pattern drops the year for the current year and drops the time when isOnlyDate is
     * set; a match this year with a time uses "d MMM H:mm".
     */
    fun formatMatchDate(startTimeMillis: Long, isOnlyDate: Boolean, matchState: MatchState): String {
        val isCurrentYear = dateTimeUIUtils.isSameYear(startTimeMillis)
        val pattern = when {
            isOnlyDate && isCurrentYear -> "d MMM"
            isOnlyDate && !isCurrentYear -> "d MMM yyyy"
            isCurrentYear -> "d MMM H:mm"
            else -> "d MMM yyyy H:mm"
        }
        // The pattern built above is used only for matches that have not started. Ended,
        // postponed, canceled, abandoned and delayed matches show the date alone, whatever
        // isOnlyDate says.
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED -> dateFormat.formatTime(startTimeMillis, pattern)
            // Live matches get an empty date; mapToTeaserModel also hides the date for them
            // through showDate.
            MatchState.MATCH_LIVE -> ""
            MatchState.MATCH_ENDED, MatchState.MATCH_POSTPONED, MatchState.MATCH_CANCELED, MatchState.MATCH_ABANDONED, MatchState.MATCH_DELAYED -> dateFormat.formatTime(startTimeMillis, if (isCurrentYear) "d MMM" else "d MMM yyyy")
            MatchState.UNKNOWN -> throw IllegalArgumentException("Unsupported match state")
        }
    }

    fun mapToTeaserModel(
        match: TeaserMatchModel,
        backgroundMainType: BackgroundMainType,
        isFavorite: Boolean
    ): MatchTeaserUIModel {
        // Computed once because it feeds both statusText and showStatusDivider. Not-started
        // matches give "", which hides the divider.
        val statusText = getStatusText(matchState = match.matchState, match.currentMinute)
        // Only the first bookmaker's odds are shown. With no odds this is null, and
        // showBettingSection stays false because hasOdds requires a non-empty list.
        val firstOdd = match.bettingOdds.firstOrNull()

        // The item id wraps the match id, so match id 42 gives "match_42_item_id".
        return MatchTeaserUIModel(
            id = "match_${match.id}_item_id",
            matchId = match.id,
            statusType = getStatusType(match.matchState),
            showDate = match.matchState != MatchState.MATCH_LIVE,
            showBellIcon = isNotStartedOrLive(match),
            showPenaltyScore = match.hasAnyScore(),
            showStatusDivider = !statusText.isNullOrEmpty(),
            showBettingSection = hasOdds(match),
            favoriteSelected = isFavorite,
            date = formatMatchDate(match.startTime, match.onlyDate, match.matchState),
            statusText = statusText,
            homeTeamName = match.homeTeamModel.team.name,
            awayTeamName = match.awayTeamModel.team.name,
            homeTeamIcon = match.homeTeamModel.team.logo,
            awayTeamIcon = match.awayTeamModel.team.logo,
            homeTotalScore = "${match.homeTeamModel.goals}",
            awayTotalScore = "${match.awayTeamModel.goals}",
            homePenaltyScore = "${match.homeTeamModel.penalties}",
            awayPenaltyScore = "${match.awayTeamModel.penalties}",
            bookmakerName = firstOdd?.bookmakerName.orEmpty(),
            bettingHomeWin = formatCoefficient("1", firstOdd?.homeWin),
            bettingAwayWin = formatCoefficient("2", firstOdd?.awayWin),
            bettingDraw = formatCoefficient("X", firstOdd?.draw),
            backgroundMainType = backgroundMainType,
            timeMs = match.startTime,
            scoreContainerColor = getScoreColor(match.matchState),
            penaltyScoreContainerColor = getTimeColor(match.matchState),
            showScore = isLiveOrEnded(match.matchState),
            scoreCentralIconResId = getIconResId(matchState = match.matchState),
            statusTextColor = getLiveTextColor(match.matchState),
        )
    }

    /**
     * Used for showScore, so a score is shown only for live and ended matches.
     */
    fun isLiveOrEnded(matchState: MatchState): Boolean {
        return when (matchState) {
            MatchState.MATCH_LIVE, MatchState.MATCH_ENDED -> true
            else -> false
        }
    }

    /**
     * Returns the not-played drawable exactly when showScore is false, and null otherwise.
     */
    fun getIconResId(matchState: MatchState) = if (matchState != MatchState.MATCH_LIVE && matchState != MatchState.MATCH_ENDED) com.valvorix.common.common_resources.R.drawable.ic_match_not_played else null
    /**
     * Abandoned and delayed matches share the ABANDONED type. UNKNOWN reaches the else branch and
     * throws.
     */
    fun getStatusType(matchState: MatchState) = when (matchState) {
        MatchState.MATCH_NOT_STARTED -> MatchTeaserUIModel.StatusType.FUTURE
        MatchState.MATCH_ENDED -> MatchTeaserUIModel.StatusType.FINISHED
        MatchState.MATCH_LIVE -> MatchTeaserUIModel.StatusType.LIVE
        MatchState.MATCH_POSTPONED -> MatchTeaserUIModel.StatusType.POSTPONED
        MatchState.MATCH_CANCELED -> MatchTeaserUIModel.StatusType.CANCELED
        MatchState.MATCH_ABANDONED,
        MatchState.MATCH_DELAYED -> MatchTeaserUIModel.StatusType.ABANDONED

        else -> throw IllegalArgumentException("Unsupported match state")
    }

    fun getLiveTextColor(matchState: MatchState): AppColorToken = when (matchState) {
        MatchState.MATCH_LIVE -> AppTheme.liveTextColor()
        else -> AppTheme.defaultTextColor()
    }

    /**
     * Chooses the penalty-score container color. Unlike the status helpers, it maps UNKNOWN to the
     * neutral color instead of throwing.
     */
    fun getTimeColor(matchState: MatchState): AppColorToken = when (matchState) {
        MatchState.MATCH_NOT_STARTED,
        MatchState.MATCH_POSTPONED,
        MatchState.MATCH_CANCELED,
        MatchState.MATCH_ABANDONED,
        MatchState.MATCH_DELAYED,
        MatchState.UNKNOWN -> AppTheme.matchNeutralColor()

        MatchState.MATCH_LIVE -> AppTheme.matchLiveColor()
        MatchState.MATCH_ENDED -> AppTheme.matchEndedTimeColor()
    }

    /**
     * Chooses the same colors as getTimeColor, except that ended matches use the ended score
     * color.
     */
    fun getScoreColor(matchState: MatchState): AppColorToken = when (matchState) {
        MatchState.MATCH_NOT_STARTED,
        MatchState.MATCH_POSTPONED,
        MatchState.MATCH_CANCELED,
        MatchState.MATCH_ABANDONED,
        MatchState.MATCH_DELAYED,
        MatchState.UNKNOWN -> AppTheme.matchNeutralColor()

        MatchState.MATCH_LIVE -> AppTheme.matchLiveColor()
        MatchState.MATCH_ENDED -> AppTheme.matchEndedScoreColor()
    }

    private fun formatCoefficient(type: String, coefficient: Float?): String {
        // Locale.US keeps a dot as the decimal separator in every device locale.
        val formattedValue = String.format(Locale.US, "%.2f", coefficient)
        // The label and value are separated by two spaces; type "1" with 1.5 gives "1  1.50".
        return "$type  $formattedValue"
    }

    fun getStatusText(matchState: MatchState, currentMinute: String): String {
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED -> ""
            MatchState.MATCH_LIVE -> {
                // The current minute is passed as a format argument into the live status string.
                resourceManager.getString(R.string.match_status_live_minute, currentMinute)
            }

            MatchState.MATCH_ENDED -> {
                resourceManager.getString(R.string.match_status_ended)
            }

            MatchState.MATCH_POSTPONED -> resourceManager.getString(R.string.match_status_postponed)
            MatchState.MATCH_CANCELED -> resourceManager.getString(R.string.match_status_canceled)
            // Abandoned and delayed matches show the same abandoned text.
            MatchState.MATCH_ABANDONED, MatchState.MATCH_DELAYED -> resourceManager.getString(R.string.match_status_abandoned)
            MatchState.UNKNOWN -> throw IllegalArgumentException("Unsupported match state")
        }
    }

    /**
     * Odds are offered only for matches that have not started or are live, and only when at least
     * one bookmaker entry exists.
     */
    private fun hasOdds(match: TeaserMatchModel) = when (match.matchState) {
        MatchState.MATCH_NOT_STARTED, MatchState.MATCH_LIVE -> {
            match.bettingOdds.isNotEmpty()
        }

        else -> false
    }

    /**
     * Controls the bell icon, which is shown only for matches that have not started or are live.
     */
    private fun isNotStartedOrLive(match: TeaserMatchModel) = when (match.matchState) {
        MatchState.MATCH_NOT_STARTED,
        MatchState.MATCH_LIVE -> true

        else -> false
    }
}
