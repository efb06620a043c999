package com.valvorix.core.core_network.type

/**
 * Extra input of a blog post page: the post's id, always sent.
 */
data class IdInput(
  val id: String,
)
