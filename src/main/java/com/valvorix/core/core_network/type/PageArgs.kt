package com.valvorix.core.core_network.type

/**
 * Page-number pagination: both fields are required.
 */
data class PageArgs(
  val page: Int,
  val pageSize: Int,
)
