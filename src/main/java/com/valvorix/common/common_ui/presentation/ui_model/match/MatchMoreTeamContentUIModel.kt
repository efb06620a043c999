/*
 * A FeedItem pairing one team's id and logo with a text string shown for that team.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class MatchMoreTeamContentUIModel(
    override val id: String,
    val teamId: String,
    val teamLogo: String,
    val text: String,
) : FeedItem(id)
