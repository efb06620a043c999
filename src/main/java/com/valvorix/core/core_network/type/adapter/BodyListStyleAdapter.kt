/*
 * Maps BodyListStyle to and from its JSON string form: reading takes the next string token and
 * resolves it with fromRawValue, and writing emits rawValue, so both directions use the same raw
 * text.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyListStyle

public object BodyListStyleAdapter : Adapter<BodyListStyle> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BodyListStyle {
    // A null token fails here through !! before fromRawValue runs.
    val rawValue = reader.nextString()!!
    return BodyListStyle.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BodyListStyle,
  ) {
    writer.value(value.rawValue)
  }
}
