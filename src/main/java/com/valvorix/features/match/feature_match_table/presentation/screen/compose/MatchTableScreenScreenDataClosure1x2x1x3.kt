/*
 * Supplies the lazy-list content type for a row, which is the Kotlin class of the item at that
 * index.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.compose

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableRenderItems

internal class MatchTableScreenScreenDataClosure1x2x1x3(
    private val renderItems: MatchTableRenderItems,
) : Function1<Int, Any> {
    /**
     * For example, two TablePositionItemUIModel rows return the same KClass, so they count as one
     * content type.
     */
    override fun invoke(index: Int): Any = renderItems.items[index]::class
}
