/*
 * Groups a squad player can be listed under, or NONE.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

enum class MatchSquadGroupType {
    RESERVE,
    SUBSTITUTION,
    INJURY,
    NONE
}
