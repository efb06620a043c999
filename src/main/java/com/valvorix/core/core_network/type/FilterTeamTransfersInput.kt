/*
 * Carries the required filter, sort and paging values for a team transfers query.
 */
package com.valvorix.core.core_network.type

data class FilterTeamTransfersInput(
  val year: Int,
  val window: StatWindowTransfers,
  val transfersType: StatInOut,
  val currentPage: Int,
  val sort: StatTransferSort,
  val pagesize: Int,
)
