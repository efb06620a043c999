package com.valvorix.core.core_network.type

/**
 * One human-readable url (hru) to look a tag up by.
 */
data class HruInput(
  val hru: String,
)
