/*
 * Maps a list index to the Kotlin class of the item at that index in renderItems.items. An index
 * outside the list throws, and invoke only delegates to itemContentType.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeUiState

internal class MatchScreenDataItemContentType(
    private val renderItems: MatchHomeUiState,
) : Function1<Int, Any> {
    override operator fun invoke(integer: Int): Any  =
        itemContentType(integer = integer)

    fun itemContentType(integer: Int): Any =
        renderItems.items.get(
            index = integer,
        )::class
}
