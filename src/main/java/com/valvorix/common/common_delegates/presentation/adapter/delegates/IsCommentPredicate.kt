/*
 * Item-type predicate that matches on class alone. It returns true only for EmptyItem instances
 * and ignores the list and the position.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.EmptyItem

internal class IsCommentPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(
        p1: Any?,
        p2: List<*>,
        p3: Int,
    ): Boolean = p1 is EmptyItem
}
