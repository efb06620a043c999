package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

/** How a rank stat is counted: in total, or per game. */
enum class RankStatSelectorType {
    ALL,
    PER_GAME,
}
