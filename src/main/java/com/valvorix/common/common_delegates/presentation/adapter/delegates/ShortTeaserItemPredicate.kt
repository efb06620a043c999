/*
 * Accepts only MatchShortTeaserUIModel items and ignores the list and position; null or any other
 * type yields false.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel

class ShortTeaserItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is MatchShortTeaserUIModel
}
