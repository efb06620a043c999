/*
 * Carries BodyListType across JSON as a raw string: fromJson reads a string token and passes it to
 * BodyListType.fromRawValue, and toJson writes the value's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyListType

public object BodyListTypeAdapter : Adapter<BodyListType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BodyListType {
    // The !! makes a null token throw instead of reaching fromRawValue.
    val rawValue = reader.nextString()!!
    return BodyListType.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BodyListType,
  ) {
    writer.value(value.rawValue)
  }
}
