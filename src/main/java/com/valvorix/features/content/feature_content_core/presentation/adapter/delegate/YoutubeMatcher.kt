/*
 * Decides whether an item belongs to the YouTube delegate. Only the item's type counts; the list
 * and position arguments are ignored.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

class YoutubeMatcher : (Any, List<Any>, Int) -> Boolean {
    fun matches(item: Any, list: List<Any>, position: Int): Boolean {
        return item is StructuredBodyItem.YoutubeModel
    }

    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return matches(item, list, position)
    }
}
