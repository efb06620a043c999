/*
 * Maps a list position to the id of the render item at that index, for use as a per-item value.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.BroadcastRenderItems

internal class MatchBroadcastScreenScreenDataClosure1x2x2(private val renderItems: BroadcastRenderItems) : (Int) -> Any {
    /**
     * An index past the end of items throws.
     */
    override fun invoke(index: Int): Any = renderItems.items[index].id
}
