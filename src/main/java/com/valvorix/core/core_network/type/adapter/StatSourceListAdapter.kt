/*
 * Serializes StatSourceList as a bare JSON string: fromJson consumes one string token and resolves
 * it through StatSourceList.fromRawValue, and toJson writes the value's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatSourceList

public object StatSourceListAdapter : Adapter<StatSourceList> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatSourceList {
    // A null token throws a NullPointerException at the !! here.
    val rawValue = reader.nextString()!!
    return StatSourceList.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatSourceList,
  ) {
    writer.value(value.rawValue)
  }
}
