/*
 * Carries two teams' ids and logos, their win counts and the draw count as display strings, plus a
 * background type, and is a FeedItem keyed by its id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchMeetingsOverallUIModel(
    override val id: String,
    val homeTeamId: String,
    val homeTeamLogo: String,
    val awayTeamId: String,
    val awayTeamLogo: String,
    val homeTeamWin: String,
    val awayTeamWin: String,
    val draw: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)
