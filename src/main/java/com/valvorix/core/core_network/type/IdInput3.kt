package com.valvorix.core.core_network.type

/**
 * Extra input of a profile page: the user's id, always sent.
 */
data class IdInput3(
  val id: String,
)
