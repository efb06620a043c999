package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * A Present empty list differs from Absent, which omits the filter field entirely.
 */
data class StatTournamentRoundInput(
  val numbers: Optional<List<Int>?> = Optional.Absent,
  val types: Optional<List<String>?> = Optional.Absent,
  val groups: Optional<List<String>?> = Optional.Absent,
  val phases: Optional<List<String>?> = Optional.Absent,
)
