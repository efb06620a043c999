package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * The matches list may be empty, in which case the widget shows only lastGamesTitle.
 */
data class MatchMeetingsHistoryMatchesUIModel(
    override val id: String,
    val lastGamesTitle: String,
    val matches: List<MatchMeetingsHistoryMatchUIModel>,
    val backgroundMainType: BackgroundMainType
) : FeedItem(id)

/** The meetings history matches row, as the mappers and screens name it. */
typealias MatchMeetingsHistoryMatches = MatchMeetingsHistoryMatchesUIModel
