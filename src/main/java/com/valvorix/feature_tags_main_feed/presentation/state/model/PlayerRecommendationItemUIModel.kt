/*
 * Feed entry for one recommended player: text fields, two icon strings, and two stat texts, each
 * paired with an Int icon id. It is keyed by an id that is separate from playerTagId.
 */
package com.valvorix.feature_tags_main_feed.presentation.state.model

import com.valvorix.common.common_models.domain.FeedItem

data class PlayerRecommendationItemUIModel(
    override val id: String,
    val playerTagId: String,
    val name: String,
    val playerIcon: String,
    val teamIcon: String,
    val position: String,
    val firstStatText: String,
    val secondStatText: String,
    val firstStatIconId: Int,
    val secondStatIconId: Int,
) : FeedItem(id = id)
