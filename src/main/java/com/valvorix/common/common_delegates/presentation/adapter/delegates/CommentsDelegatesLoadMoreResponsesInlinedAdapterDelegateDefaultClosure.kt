/*
 * Returns true only for a LoadMoreResponsesItem; the item list and position are ignored, and a
 * null item yields false.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.features.feature_comments.domain.model.LoadMoreResponsesItem

internal class CommentsDelegatesLoadMoreResponsesInlinedAdapterDelegateDefaultClosure : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return (item is LoadMoreResponsesItem)
    }
}
