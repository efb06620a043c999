/*
 * Writes the TemporaryBanUserMutation variables into an object the caller has opened. id is
 * written as a string, and until goes through AnyAdapter, which emits whatever Kotlin value until
 * holds, such as a string, number, map or list, as the matching JSON.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.TemporaryBanUserMutation

/**
 * Input for muting user.
 */
public object MuteInputWriter {
  public fun write(
    writer: JsonWriter,
    value: TemporaryBanUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("until")
    AnyAdapter.toJson(writer, customScalarAdapters, value.until)
  }
}
