/*
 * Holds one immutable model per kind of event in a match's detailed timeline. Each case shares
 * only the id and carries just the texts, names and flags its own kind shows, so a when over the
 * sealed interface can cover every case.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

sealed interface MatchEventDetailedUIModel {
    /**
     * Declared on the interface so any event can be keyed or compared by id without first checking
     * its case.
     */
    val id: String

    data class MatchStart(
        override val id: String,
        val title: String,
        val subtitle: String,
    ) : MatchEventDetailedUIModel

    data class Substitution(
        override val id: String,
        val title: String,
        val playerNameIn: String,
        val playerNameOut: String,
        val teamIcon: String,
    ) : MatchEventDetailedUIModel

    data class Goal(
        override val id: String,
        val title: String,
        val playerName: String,
        val assistantPlayerName: String,
        val goalInfo: String,
        val wasPenalty: Boolean,
        val teamIcon: String,
    ) : MatchEventDetailedUIModel

    data class Card(
        override val id: String,
        val title: String,
        val playerName: String,
        val teamIcon: String,
        val type: Type,
    ) : MatchEventDetailedUIModel {
        /**
         * RED_AFTER_YELLOW is kept apart from RED, so code that branches on the type sees a
         * second-yellow dismissal as its own case.
         */
        enum class Type {
            RED,
            RED_AFTER_YELLOW,
            YELLOW
        }
    }

    data class MatchEnd(
        override val id: String,
        val title: String,
        val subtitle: String,
    ) : MatchEventDetailedUIModel

    data class PenaltyShootout(
        override val id: String,
        val title: String,
        val subtitle: String,
    ) : MatchEventDetailedUIModel
}
