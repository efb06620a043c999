/*
 * Maps ObjectClass to and from JSON as a raw string: fromJson reads the next string token and
 * resolves it with ObjectClass.fromRawValue, and toJson writes rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.ObjectClass

public object ObjectClassAdapter : Adapter<ObjectClass> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ObjectClass {
    // The !! turns a null token into a NullPointerException here.
    val rawValue = reader.nextString()!!
    return ObjectClass.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ObjectClass,
  ) {
    writer.value(value.rawValue)
  }
}
