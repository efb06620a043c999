package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * Both cursors and both counts may be set together; no check here keeps them apart.
 */
data class PaginationByCursorInput(
  val after: Optional<String?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
)
