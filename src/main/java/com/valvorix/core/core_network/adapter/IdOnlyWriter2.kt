/*
 * Serializes a GetTeamInformationQuery by writing only its id, as a string under the key id, with
 * no enclosing braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamInformationQuery

public object IdOnlyWriter2 {
  public fun write(
    writer: JsonWriter,
    value: GetTeamInformationQuery,
    customScalarAdapters: CustomScalarAdapters,
    onlyWriteObjectKey: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
