/*
 * Names the six kinds of criteria a matches filter can use.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

enum class MatchesFilterType {

    BY_SEASON,
    BY_TOURNAMENT,
    BY_RESULT,
    BY_TOUR,
    BY_ROUND,
    BY_TEAM,

}
