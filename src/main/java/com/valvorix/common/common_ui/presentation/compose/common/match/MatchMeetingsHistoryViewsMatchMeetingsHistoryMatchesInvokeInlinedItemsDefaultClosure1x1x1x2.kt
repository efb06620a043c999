/*
 * Turns a list index into a key by fetching the item at that index from items and passing it to
 * the supplied key function. An index outside items makes the lookup throw.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsMatchUIModel

class MatchMeetingsHistoryViewsMatchMeetingsHistoryMatchesInvokeInlinedItemsDefaultClosure1x1x1x2(
    private val key: Function1<MatchMeetingsMatchUIModel, Any>,
    private val items: List<MatchMeetingsMatchUIModel>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
