/*
 * Converts a GetTeamLineUpQuery.Tag to and from JSON through one required string field, id. A
 * missing id fails while the object is being read, not later.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery

public object IdAdapter3 : Adapter<GetTeamLineUpQuery.Tag> {
  /**
   * The position of "id" here is the value 0 that selectName returns for it in fromJson.
   */
  private val RESPONSE_NAMES = listOf("id")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Tag {
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Tag needs a non-null id, so an object without it, such as {}, makes missingField throw
    // instead of returning; {"id": "7"} gives Tag(id = "7").
    return GetTeamLineUpQuery.Tag(
      id = id ?: missingField(reader, "id")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamLineUpQuery.Tag
  ) {
    writer.name("id")
    // StringAdapter writes a plain string because Tag.id cannot be null.
    StringAdapter.toJson(writer, customScalarAdapters,
        value.id)
  }
}
