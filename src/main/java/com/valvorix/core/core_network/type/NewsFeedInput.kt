package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * Optional<String> fields accept only a value or Absent, while the Optional<T?> fields may also
 * send an explicit null.
 */
data class NewsFeedInput(
  val status: Optional<String> = Optional.Absent,
  val sport: Optional<String> = Optional.Absent,
  val tag: Optional<String> = Optional.Absent,
  val language: Optional<String> = Optional.Absent,
  val isMain: Optional<Boolean?> = Optional.Absent,
  val isMainInSection: Optional<Boolean?> = Optional.Absent,
  val isSeoContent: Optional<Boolean?> = Optional.Absent,
  val pagination: Optional<PaginationInput?> = Optional.Absent,
  val searchPattern: Optional<String?> = Optional.Absent,
)
