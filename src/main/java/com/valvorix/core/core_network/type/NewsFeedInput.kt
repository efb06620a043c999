package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * Optional.Present(null) is not the same as Absent: it sends an explicit null instead of leaving
 * the field out.
 */
data class NewsFeedInput(
  val status: Optional<DocumentStatus?> = Optional.Absent,
  val sport: Optional<List<SportID>?> = Optional.Absent,
  val tag: Optional<TagIDsInput?> = Optional.Absent,
  val language: Optional<Language?> = Optional.Absent,
  val isMain: Optional<Boolean?> = Optional.Absent,
  val isMainInSection: Optional<Boolean?> = Optional.Absent,
  val isSeoContent: Optional<Boolean?> = Optional.Absent,
  val pagination: Optional<PaginationInput?> = Optional.Absent,
  val searchPattern: Optional<String?> = Optional.Absent,
)
