package com.valvorix.core.core_network.type

/**
 * Extra input of a match page: the match's id, always sent.
 */
data class IdInput2(
  val id: String,
)
