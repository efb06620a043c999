/*
 * Holds the display state of one short match teaser in a feed: flags for which parts to show,
 * ready-made texts and icon strings, background type, margin, favourite and subscription flags,
 * and calendar data, all fixed at construction. It is a FeedItem keyed by itemId. Its equals,
 * hashCode and toString are written by hand over the same 33 constructor values, in the same
 * order, so two teasers built from identical inputs compare equal and hash alike. Nothing is
 * computed or changed after construction, so any new constructor value has to be added to all
 * three methods together.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel

/**
 * itemId, onlyDate and startTime are private, so callers cannot read them, yet they still count
 * toward equality, hashing and the string form; itemId is also handed to the FeedItem constructor.
 */
class MatchShortTeaserUIModel(
    private val itemId: String,
    val matchId: String,
    val isShowDate: Boolean,
    val isShowPenaltyScore: Boolean,
    val isShowScore: Boolean,
    val isShowLiveMinute: Boolean,
    val isShowStatus: Boolean,
    val isShowHomeWonDuel: Boolean,
    val isShowAwayWonDuel: Boolean,
    val isShowHomeNameSecondPart: Boolean,
    val isShowAwayNameSecondPart: Boolean,
    val date: String,
    val timeMs: Long,
    private val onlyDate: Boolean,
    private val startTime: Long,
    val statusText: String,
    val fullHomeTeamName: String,
    val fullAwayTeamName: String,
    val homeTeamName: String,
    val homeTeamNameSecond: String,
    val awayTeamName: String,
    val awayTeamNameSecond: String,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val score: String,
    val liveMinute: String,
    val backgroundType: BackgroundType,
    val horizontalMargin: Int,
    val isFavorite: Boolean,
    val isSubscribed: Boolean,
    val isSavedToDeviceCalendar: Boolean,
    val isShowSaveToDeviceCalendar: Boolean,
    val deviceCalendarMatchInfoUIModel: DeviceCalendarMatchInfoUIModel,
) : FeedItem(itemId) {

    /**
     * Compares every constructor value, the private ones included, and stops at the first
     * mismatch; FeedItem's own equals is never consulted.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is not open, so this check accepts only objects of exactly this type.
        if (other !is MatchShortTeaserUIModel) return false
        // For backgroundType and the nested calendar model, == relies on those types' own equals,
        // so a calendar model without value equality would make otherwise identical teasers
        // unequal.
        return itemId == other.itemId
            && matchId == other.matchId
            && isShowDate == other.isShowDate
            && isShowPenaltyScore == other.isShowPenaltyScore
            && isShowScore == other.isShowScore
            && isShowLiveMinute == other.isShowLiveMinute
            && isShowStatus == other.isShowStatus
            && isShowHomeWonDuel == other.isShowHomeWonDuel
            && isShowAwayWonDuel == other.isShowAwayWonDuel
            && isShowHomeNameSecondPart == other.isShowHomeNameSecondPart
            && isShowAwayNameSecondPart == other.isShowAwayNameSecondPart
            && date == other.date
            && timeMs == other.timeMs
            && onlyDate == other.onlyDate
            && startTime == other.startTime
            && statusText == other.statusText
            && fullHomeTeamName == other.fullHomeTeamName
            && fullAwayTeamName == other.fullAwayTeamName
            && homeTeamName == other.homeTeamName
            && homeTeamNameSecond == other.homeTeamNameSecond
            && awayTeamName == other.awayTeamName
            && awayTeamNameSecond == other.awayTeamNameSecond
            && homeTeamIcon == other.homeTeamIcon
            && awayTeamIcon == other.awayTeamIcon
            && score == other.score
            && liveMinute == other.liveMinute
            && backgroundType == other.backgroundType
            && horizontalMargin == other.horizontalMargin
            && isFavorite == other.isFavorite
            && isSubscribed == other.isSubscribed
            && isSavedToDeviceCalendar == other.isSavedToDeviceCalendar
            && isShowSaveToDeviceCalendar == other.isShowSaveToDeviceCalendar
            && deviceCalendarMatchInfoUIModel == other.deviceCalendarMatchInfoUIModel
    }

    /**
     * Folds each value, in the same order as equals, into a running result with 31 * result +
     * next, so instances that equals accepts always hash alike. Int arithmetic wraps silently on
     * overflow. Worked example: if itemId hashes to 2 and matchId to 5, the result after the
     * second step is 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + matchId.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so every flag shifts the
        // result.
        result = 31 * result + isShowDate.hashCode()
        result = 31 * result + isShowPenaltyScore.hashCode()
        result = 31 * result + isShowScore.hashCode()
        result = 31 * result + isShowLiveMinute.hashCode()
        result = 31 * result + isShowStatus.hashCode()
        result = 31 * result + isShowHomeWonDuel.hashCode()
        result = 31 * result + isShowAwayWonDuel.hashCode()
        result = 31 * result + isShowHomeNameSecondPart.hashCode()
        result = 31 * result + isShowAwayNameSecondPart.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + timeMs.hashCode()
        result = 31 * result + onlyDate.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + statusText.hashCode()
        result = 31 * result + fullHomeTeamName.hashCode()
        result = 31 * result + fullAwayTeamName.hashCode()
        result = 31 * result + homeTeamName.hashCode()
        result = 31 * result + homeTeamNameSecond.hashCode()
        result = 31 * result + awayTeamName.hashCode()
        result = 31 * result + awayTeamNameSecond.hashCode()
        result = 31 * result + homeTeamIcon.hashCode()
        result = 31 * result + awayTeamIcon.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + liveMinute.hashCode()
        result = 31 * result + backgroundType.hashCode()
        // horizontalMargin is already an Int and is added as is, since an Int hashes to its own
        // value.
        result = 31 * result + horizontalMargin
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isSubscribed.hashCode()
        result = 31 * result + isSavedToDeviceCalendar.hashCode()
        result = 31 * result + isShowSaveToDeviceCalendar.hashCode()
        result = 31 * result + deviceCalendarMatchInfoUIModel.hashCode()
        return result
    }

    /**
     * Builds one line naming every value, private ones included, so two unequal teasers can be
     * told apart by their strings. itemId is labelled id, and the isShow flags drop their is
     * prefix.
     */
    override fun toString(): String = "MatchShortTeaserUIModel(id=$itemId" +
        ", matchId=$matchId" +
        ", showDate=$isShowDate" +
        ", showPenaltyScore=$isShowPenaltyScore" +
        ", showScore=$isShowScore" +
        ", showLiveMinute=$isShowLiveMinute" +
        ", showStatus=$isShowStatus" +
        ", showHomeWonDuel=$isShowHomeWonDuel" +
        ", showAwayWonDuel=$isShowAwayWonDuel" +
        ", showHomeNameSecondPart=$isShowHomeNameSecondPart" +
        ", showAwayNameSecondPart=$isShowAwayNameSecondPart" +
        ", date=$date" +
        ", timeMs=$timeMs" +
        ", onlyDate=$onlyDate" +
        ", startTime=$startTime" +
        ", statusText=$statusText" +
        ", fullHomeTeamName=$fullHomeTeamName" +
        ", fullAwayTeamName=$fullAwayTeamName" +
        ", homeTeamName=$homeTeamName" +
        ", homeTeamNameSecond=$homeTeamNameSecond" +
        ", awayTeamName=$awayTeamName" +
        ", awayTeamNameSecond=$awayTeamNameSecond" +
        ", homeTeamIcon=$homeTeamIcon" +
        ", awayTeamIcon=$awayTeamIcon" +
        ", score=$score" +
        ", liveMinute=$liveMinute" +
        ", backgroundType=$backgroundType" +
        ", horizontalMargin=$horizontalMargin" +
        ", isFavorite=$isFavorite" +
        ", isSubscribed=$isSubscribed" +
        ", isSavedToDeviceCalendar=$isSavedToDeviceCalendar" +
        ", showSaveToDeviceCalendar=$isShowSaveToDeviceCalendar" +
    ", deviceCalendarMatchInfoUIModel=$deviceCalendarMatchInfoUIModel)"

}
