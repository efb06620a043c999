/*
 * Treats any TagWithResultsModel as a tag row, ignoring the list and position arguments.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.tags.TagWithResultsModel

internal class TagInfoMatcher {

    fun isTagInfo(item: Any, items: List<*>, position: Int): Boolean {
        return item is TagWithResultsModel
    }
}
