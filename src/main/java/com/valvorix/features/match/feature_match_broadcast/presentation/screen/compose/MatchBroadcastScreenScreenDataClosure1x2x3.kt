/*
 * Maps a list position to the Kotlin class of the render item there, giving one value per item
 * kind.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.BroadcastRenderItems

internal class MatchBroadcastScreenScreenDataClosure1x2x3(private val renderItems: BroadcastRenderItems) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Two items of the same class return equal values whatever their contents.
        return renderItems.items[index]::class
    }
}
