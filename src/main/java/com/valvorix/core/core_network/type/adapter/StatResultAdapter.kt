/*
 * Converts StatResult to and from its raw JSON string: fromJson reads a string token and maps it
 * through StatResult.fromRawValue, and toJson writes rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatResult

public object StatResultAdapter : Adapter<StatResult> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatResult {
    // The !! makes a null token fail here rather than in fromRawValue.
    val rawValue = reader.nextString()!!
    return StatResult.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatResult,
  ) {
    writer.value(value.rawValue)
  }
}
