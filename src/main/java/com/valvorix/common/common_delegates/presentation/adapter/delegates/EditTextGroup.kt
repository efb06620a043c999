package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The comment input row of a content screen; the send button shows only while visibleSendButton
 * is true.
 */
data class EditTextGroup(
    val visibleSendButton: Boolean,
) : FeedItem(id = "comment_input_item_id")
