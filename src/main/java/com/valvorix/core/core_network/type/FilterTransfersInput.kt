package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only teams is Optional; leaving it Absent omits the team filter, while the other fields are
 * always sent.
 */
data class FilterTransfersInput(
  val year: Int,
  val window: StatWindowTransfers,
  val teams: Optional<List<String>>,
  val transfersType: StatInOut,
  val currentPage: Int,
  val sort: StatTransferSort,
  val pagesize: Int,
)
