/*
 * A FeedItem describing a player in display strings: name, photo, team logo, jersey number,
 * position, nationality flag and country name, and age, with a tagId kept apart from the item id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class MatchPlayerStatHeaderItemUIModel(
    override val id: String,
    val tagId: String,
    val name: String,
    val playerImage: String,
    val teamLogo: String,
    val jerseyNumber: String,
    val position: String,
    val nationalityFlag: String,
    val nationalityCountryName: String,
    val age: String,
) : FeedItem(id)
