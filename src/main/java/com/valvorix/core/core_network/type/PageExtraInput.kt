package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * Each extra input is untyped Any?, so its shape is not checked here; Absent omits it.
 */
data class PageExtraInput(
  val blogpostExtraInput: Optional<Any?> = Optional.Absent,
  val newsExtraInput: Optional<Any?> = Optional.Absent,
  val matchCenterExtraInput: Optional<Any?> = Optional.Absent,
  val matchExtraInput: Optional<Any?> = Optional.Absent,
  val tagExtraInput: Optional<Any?> = Optional.Absent,
  val profileExtraInput: Optional<Any?> = Optional.Absent,
)
