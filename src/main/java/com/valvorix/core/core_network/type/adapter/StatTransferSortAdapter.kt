/*
 * Carries StatTransferSort through JSON as a raw string; unlike the neighbouring enum adapters,
 * reading resolves the token with StatTransferSort.find instead of fromRawValue, while writing
 * emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatTransferSort

public object StatTransferSortAdapter : Adapter<StatTransferSort> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatTransferSort {
    // The !! throws on a null token before find is called.
    val rawValue = reader.nextString()!!
    return StatTransferSort.find(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatTransferSort,
  ) {
    writer.value(value.rawValue)
  }
}
