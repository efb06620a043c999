/*
 * Describes one player row of a match line-up: who the player is, their picture, position,
 * nationality flags, shirt number, events, substitution text, the injury, captain and coach flags,
 * and the border style used to draw the row.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * Callers may leave out playerEvents, jerseyNumber, substitution, injured and isCoach because they
 * have defaults, but must always pass isCaptain and borderDrawItemType.
 */
data class MatchLineUpPlayerUIModel(
    override val id: String,
    val tagId: String,
    val name: String,
    val image: String,
    val playerEvents: List<PlayerEventUIModel> = emptyList(),
    val playersPosition: String,
    val nationalityFlags: List<String>,
    val jerseyNumber: String = "",
    val injured: Boolean = false,
    val borderDrawItemType: BorderDrawItemType,
    val substitution: String = "",
    val isCoach: Boolean = false,
    val isCaptain: Boolean
) : FeedItem(id)

/** A line-up player row, as the mappers and screens name it. */
typealias MatchLineUpPlayer = MatchLineUpPlayerUIModel
