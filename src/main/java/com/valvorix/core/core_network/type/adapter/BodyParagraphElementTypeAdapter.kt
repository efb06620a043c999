/*
 * Serializes BodyParagraphElementType as a bare JSON string: fromJson consumes one string token
 * and resolves it through fromRawValue, and toJson writes rawValue, so a value written and then
 * read back goes through the same raw text.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyParagraphElementType

public object BodyParagraphElementTypeAdapter : Adapter<BodyParagraphElementType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BodyParagraphElementType {
    // A null token throws a NullPointerException at the !! here.
    val rawValue = reader.nextString()!!
    return BodyParagraphElementType.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BodyParagraphElementType,
  ) {
    writer.value(value.rawValue)
  }
}
