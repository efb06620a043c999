package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent pagination leaves the field out of the request instead of sending it as null.
 */
data class HistoryMessagesInput(
  val chatID: String,
  val pagination: Optional<PaginationInput>,
)
