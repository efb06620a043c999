package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * Nothing in this class stops several page fields being present at once.
 */
data class PageExtraInput(
  val blogpostExtraInput: Optional<IdInput?> = Optional.Absent,
  val newsExtraInput: Optional<NewsExtraInput?> = Optional.Absent,
  val matchCenterExtraInput: Optional<PlaceholderInput?> = Optional.Absent,
  val matchExtraInput: Optional<IdInput2?> = Optional.Absent,
  val tagExtraInput: Optional<TagPageExtraInput?> = Optional.Absent,
  val profileExtraInput: Optional<IdInput3?> = Optional.Absent,
)
