package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsMatchUIModel

// Key selector for the matches list: each item is keyed by its id.
internal object MatchMeetingsHistoryViewsMatchMeetingsHistoryMatchesClosure1x1x1x1 : Function1<MatchMeetingsMatchUIModel, Any> {
    /**
     * Keys must be unique within the list; Compose lazy lists reject duplicate keys, so two
     * matches sharing an id would fail.
     */
    override fun invoke(item: MatchMeetingsMatchUIModel): Any = item.id
}
