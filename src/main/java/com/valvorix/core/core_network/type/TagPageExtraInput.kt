/*
 * Holds an id plus optional tag filters; Optional.Absent marks a filter that was never given,
 * which is distinct from an explicit null.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

data class TagPageExtraInput(
  val id: String,
  val tagType: Optional<TagPageType?> = Optional.Absent,
  val tab: Optional<TagTab?> = Optional.Absent,
  val season: Optional<String?> = Optional.Absent,
  val tournament: Optional<String?> = Optional.Absent
)
