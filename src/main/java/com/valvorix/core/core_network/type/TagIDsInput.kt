package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * ids and idType are always sent; HRUSearchArgs is omitted unless set.
 */
data class TagIDsInput(
  val ids: List<String>,
  val idType: TagIdType,
  val HRUSearchArgs: Optional<List<HruInput>?> = Optional.Absent,
)
