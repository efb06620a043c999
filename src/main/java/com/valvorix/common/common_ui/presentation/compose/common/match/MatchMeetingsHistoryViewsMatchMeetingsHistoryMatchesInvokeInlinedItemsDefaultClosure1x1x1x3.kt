/*
 * Turns a list index into a content type by fetching the item at that index from items and
 * applying contentType. The result may be null, and an out-of-range index throws on lookup.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsMatchUIModel

class MatchMeetingsHistoryViewsMatchMeetingsHistoryMatchesInvokeInlinedItemsDefaultClosure1x1x1x3(
    private val contentType: Function1<MatchMeetingsMatchUIModel, Any?>,
    private val items: List<MatchMeetingsMatchUIModel>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
