package com.valvorix.core.core_network.type

/**
 * Counts of messages to fetch after and before the message identified by id within chatID.
 */
data class MiddleMessagesInput(
  val id: String,
  val chatID: String,
  val afterCount: Int,
  val beforeCount: Int,
)
