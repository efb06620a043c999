/*
 * One selector option, keyed and printed by its title alone.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A title of Home gives the id selector_Home_item_id, so options with equal titles share an id.
 */
data class SelectorItemUIModel(val title: String, val payload: Any) :
    FeedItem(id = "selector_${title}_item_id") {
        override fun toString(): String {
            return title
        }

    }
