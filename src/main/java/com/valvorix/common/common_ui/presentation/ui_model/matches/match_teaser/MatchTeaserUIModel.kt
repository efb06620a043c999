/*
 * Holds the ready-to-render state of one match teaser: display strings, visibility flags, color
 * tokens and an optional icon resource, so a view can show it without further formatting. It
 * extends FeedItem with its own id, so it can sit in a feed beside other item types.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppColorToken

/**
 * As a data class, equality compares every constructor property, and copy can change single
 * fields.
 */
data class MatchTeaserUIModel(
    override val id: String,
    val matchId: String,
    val statusType: StatusType,
    val showDate: Boolean,
    val showBellIcon: Boolean,
    val showPenaltyScore: Boolean,
    val showStatusDivider: Boolean,
    val showBettingSection: Boolean,
    val favoriteSelected: Boolean,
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
    val bookmakerName: String,
    val bettingHomeWin: String,
    val bettingAwayWin: String,
    val bettingDraw: String,
    val backgroundMainType: BackgroundMainType,
    val timeMs: Long,
    val scoreContainerColor: AppColorToken,
    val penaltyScoreContainerColor: AppColorToken,
    val showScore: Boolean,
    val scoreCentralIconResId: Int?,
    val statusTextColor: AppColorToken,
) : FeedItem(id) {
    /**
     * Gives the match state as a fixed set of cases, kept apart from the free-form statusText
     * string.
     */
    enum class StatusType {
        LIVE,
        FINISHED,
        FUTURE,
        POSTPONED,
        CANCELED,
        ABANDONED,
    }
}
