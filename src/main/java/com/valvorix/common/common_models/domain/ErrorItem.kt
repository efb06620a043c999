package com.valvorix.common.common_models.domain

/**
 * Error row with a retry action. source tells the retry listener what failed; it is null when the
 * row stands for the whole screen.
 */
class ErrorItem(
    id: String = "error_item_id",
    val source: Any? = null,
) : FeedItem(id)
