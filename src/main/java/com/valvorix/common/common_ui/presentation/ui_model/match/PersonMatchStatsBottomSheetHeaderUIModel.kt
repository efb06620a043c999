/*
 * Immutable header model for a person's match statistics sheet: match id, status, date and status
 * text, team names, icons, total and penalty scores, color tokens, visibility flags and an
 * optional central icon resource. Display choices arrive already decided as flags, strings and
 * color tokens; the class only holds and compares them. Three fields, statusType, showDate and
 * timeMs, are private, so callers cannot read them, yet they take part in equals, hashCode and
 * toString.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import compose.AppColorToken

class PersonMatchStatsBottomSheetHeaderUIModel(
    id: String,
    val matchId: String,
    private val statusType: StatusType,
    private val showDate: Boolean,
    val showPenaltyScore: Boolean,
    val showStatusDivider: Boolean,
    val date: String,
    val statusText: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val homeTotalScore: String,
    val awayTotalScore: String,
    val homePenaltyScore: String,
    val awayPenaltyScore: String,
    private val timeMs: Long,
    val scoreContainerColor: AppColorToken,
    val penaltyScoreContainerColor: AppColorToken,
    val showScore: Boolean,
    val scoreCentralIconResId: Int?,
    val statusTextColor: AppColorToken,
) : FeedItem(id) {

    /**
     * Kept because the id parameter alone is not a property and cannot be read by equals, hashCode
     * or toString.
     */
    private val modelId: String = id

    /**
     * Six states a header can carry; the value is only stored and compared here, and nothing in
     * this class branches on it.
     */
    enum class StatusType {
        LIVE, FINISHED, FUTURE, POSTPONED, CANCELED, ABANDONED
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch; two headers
     * for the same match are unequal if only timeMs differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonMatchStatsBottomSheetHeaderUIModel) return false
        return modelId == other.modelId &&
                matchId == other.matchId &&
                statusType == other.statusType &&
                showDate == other.showDate &&
                showPenaltyScore == other.showPenaltyScore &&
                showStatusDivider == other.showStatusDivider &&
                date == other.date &&
                statusText == other.statusText &&
                homeTeamName == other.homeTeamName &&
                awayTeamName == other.awayTeamName &&
                homeTeamIcon == other.homeTeamIcon &&
                awayTeamIcon == other.awayTeamIcon &&
                homeTotalScore == other.homeTotalScore &&
                awayTotalScore == other.awayTotalScore &&
                homePenaltyScore == other.homePenaltyScore &&
                awayPenaltyScore == other.awayPenaltyScore &&
                timeMs == other.timeMs &&
                scoreContainerColor == other.scoreContainerColor &&
                penaltyScoreContainerColor == other.penaltyScoreContainerColor &&
                showScore == other.showScore &&
                scoreCentralIconResId == other.scoreCentralIconResId &&
                statusTextColor == other.statusTextColor
    }

    override fun hashCode(): Int {
        var result = modelId.hashCode()
        result = 31 * result + matchId.hashCode()
        // Enum hashCode is identity based on the JVM, so this result can differ between process
        // runs; it suits in-memory comparison, not storage.
        result = 31 * result + statusType.hashCode()
        result = 31 * result + showDate.hashCode()
        result = 31 * result + showPenaltyScore.hashCode()
        result = 31 * result + showStatusDivider.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + statusText.hashCode()
        result = 31 * result + homeTeamName.hashCode()
        result = 31 * result + awayTeamName.hashCode()
        result = 31 * result + homeTeamIcon.hashCode()
        result = 31 * result + awayTeamIcon.hashCode()
        result = 31 * result + homeTotalScore.hashCode()
        result = 31 * result + awayTotalScore.hashCode()
        result = 31 * result + homePenaltyScore.hashCode()
        result = 31 * result + awayPenaltyScore.hashCode()
        // A Long hash folds the upper and lower 32 bits with xor; e.g. 1 and 4294967296 both hash
        // to 1, but equals still separates them.
        result = 31 * result + timeMs.hashCode()
        result = 31 * result + scoreContainerColor.hashCode()
        result = 31 * result + penaltyScoreContainerColor.hashCode()
        result = 31 * result + showScore.hashCode()
        // A null icon resource adds 0, just as a resource id of 0 would, so the two collide in the
        // hash but not in equals.
        result = 31 * result + (scoreCentralIconResId?.hashCode() ?: 0)
        result = 31 * result + statusTextColor.hashCode()
        return result
    }

    /**
     * The text form includes the private fields too, so logs show statusType, showDate and timeMs
     * even though callers cannot read them.
     */
    override fun toString(): String {
        return "PersonMatchStatsBottomSheetHeaderUIModel(id=$modelId, matchId=$matchId, statusType=$statusType" +
                ", showDate=$showDate, showPenaltyScore=$showPenaltyScore, showStatusDivider=$showStatusDivider" +
                ", date=$date, statusText=$statusText, homeTeamName=$homeTeamName, awayTeamName=$awayTeamName" +
                ", homeTeamIcon=$homeTeamIcon, awayTeamIcon=$awayTeamIcon, homeTotalScore=$homeTotalScore" +
                ", awayTotalScore=$awayTotalScore, homePenaltyScore=$homePenaltyScore" +
                ", awayPenaltyScore=$awayPenaltyScore, timeMs=$timeMs, scoreContainerColor=$scoreContainerColor" +
                ", penaltyScoreContainerColor=$penaltyScoreContainerColor, showScore=$showScore" +
                ", scoreCentralIconResId=$scoreCentralIconResId, statusTextColor=$statusTextColor)"
    }
}
