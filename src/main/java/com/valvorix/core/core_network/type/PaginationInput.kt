package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * ByPage and ByCursor can both be Present; nothing here stops that.
 */
data class PaginationInput(
  val ByPage: Optional<PageArgs?> = Optional.Absent,
  val ByCursor: Optional<PaginationByCursorInput?> = Optional.Absent,
)
