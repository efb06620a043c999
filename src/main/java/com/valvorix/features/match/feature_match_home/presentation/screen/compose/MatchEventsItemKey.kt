/*
 * Maps a list index to the id of the event at that position, so it can serve directly as an (Int)
 * -> Any key function.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventUIModel

class MatchEventsItemKey(private val events: List<MatchEventUIModel>) : (Int) -> Any {
    fun itemKey(index: Int): Any {
        return events[index].id
    }

    override fun invoke(index: Int): Any {
        return itemKey(index)
    }
}
