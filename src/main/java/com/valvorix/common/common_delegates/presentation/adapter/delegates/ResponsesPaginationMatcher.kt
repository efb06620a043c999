/*
 * Claims a list position for the responses pagination row when the item there is a
 * CommentResponsesPaginationModel; the list and position are not consulted.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel

internal class ResponsesPaginationMatcher: (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(
        item: Any?,
        items: List<Any?>,
        position: Int
    ): Boolean = matches(item, items, position)

    /**
     * A null item fails the type check and never matches.
     */
    fun matches(
        item: Any?,
        items: List<Any?>,
        position: Int
    ): Boolean = item is CommentResponsesPaginationModel

}
