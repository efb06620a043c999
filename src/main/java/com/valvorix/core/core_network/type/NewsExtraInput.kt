package com.valvorix.core.core_network.type

/**
 * Extra input of a news page: the news item's id, always sent.
 */
data class NewsExtraInput(
  val id: String,
)
