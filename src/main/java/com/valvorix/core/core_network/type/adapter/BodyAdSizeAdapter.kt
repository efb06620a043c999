/*
 * Converts BodyAdSize to and from JSON as a plain string: fromJson reads one string token and maps
 * it through BodyAdSize.fromRawValue, and toJson writes the value's rawValue back.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyAdSize

public object BodyAdSizeAdapter : Adapter<BodyAdSize> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BodyAdSize {
    // The !! throws a NullPointerException if nextString() returns null.
    val rawValue = reader.nextString()!!
    return BodyAdSize.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BodyAdSize,
  ) {
    writer.value(value.rawValue)
  }
}
