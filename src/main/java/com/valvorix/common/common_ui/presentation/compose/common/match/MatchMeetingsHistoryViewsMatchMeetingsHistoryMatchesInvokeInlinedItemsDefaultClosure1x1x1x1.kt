/*
 * Maps any argument, null included, to null; its Nothing? return type allows no other result.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

object MatchMeetingsHistoryViewsMatchMeetingsHistoryMatchesInvokeInlinedItemsDefaultClosure1x1x1x1 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
