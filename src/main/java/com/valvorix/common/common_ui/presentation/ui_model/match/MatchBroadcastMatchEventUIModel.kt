/*
 * Models the kinds of match event rows a broadcast feed can show as one sealed family of feed
 * items. Each kind is a data class with its own fields, and a when over this sealed type can check
 * all five kinds.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Each subclass overrides id and passes that same value here, so the base id and the subclass id
 * match.
 */
sealed class MatchBroadcastMatchEventUIModel(id: String) : FeedItem(id = id) {

    /**
     * Generic event drawn from a title and an integer icon id only.
     */
    data class MatchCommonEvent(
        override val id: String,
        val title: String,
        val iconId: Int,
    ) : MatchBroadcastMatchEventUIModel(id = id)

    data class Goal(
        override val id: String,
        val title: String,
        val playerIcon: String,
        val playerName: String,
        val assistantPlayerName: String,
        val goalInfo: String,
        val wasPenalty: Boolean,
        val teamIcon: String,
    ) : MatchBroadcastMatchEventUIModel(id = id)

    data class Card(
        override val id: String,
        val title: String,
        val playerName: String,
        val playerIcon: String,
        val teamIcon: String,
        val type: Type,
    ) : MatchBroadcastMatchEventUIModel(id = id) {
        /**
         * Separates a straight red, a red after a yellow, and a yellow.
         */
        enum class Type {
            RED,
            RED_AFTER_YELLOW,
            YELLOW
        }
    }

    data class Substitution(
        override val id: String,
        val title: String,
        val playerIconIn: String,
        val playerNameIn: String,
        val playerIconOut: String,
        val playerNameOut: String,
        val teamIcon: String,
    ) : MatchBroadcastMatchEventUIModel(id = id)

    /**
     * success carries the kick's outcome.
     */
    data class PenaltyShootoutKick(
        override val id: String,
        val title: String,
        val playerName: String,
        val playerIcon: String,
        val teamIcon: String,
        val success: Boolean,
    ) : MatchBroadcastMatchEventUIModel(id = id)

}
