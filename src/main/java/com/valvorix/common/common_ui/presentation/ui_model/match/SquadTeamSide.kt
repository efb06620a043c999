/*
 * The side of a match a line-up header belongs to: home or away.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

enum class SquadTeamSide {
    HOME, AWAY
}
