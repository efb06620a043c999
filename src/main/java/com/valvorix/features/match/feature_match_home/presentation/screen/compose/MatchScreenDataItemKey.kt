/*
 * Maps a list index to the id of the item at that index, read after casting it to FeedItem. An
 * item of any other type throws ClassCastException.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeUiState

internal class MatchScreenDataItemKey(
    private val renderItems: MatchHomeUiState,
) : Function1<Int, Any> {
    override operator fun invoke(integer: Int): Any =
        itemKey(integer = integer)

    fun itemKey(integer: Int): Any =
        (renderItems.items[integer] as FeedItem).id
}
