/*
 * Converts the object behind GetTagTeamTransfersQuery.Tag3, which needs both an id string and a
 * title object. The title's inner object is read and written by DefaultValueWrapperAdapter3 inside
 * an obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

public object IdTitleAdapter6 : Adapter<GetTagTeamTransfersQuery.Tag3> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Tag3 {
    var id: String? = null
    var title: GetTagTeamTransfersQuery.Title2? = null
    while (true) {
      // Index 0 is id and index 1 is title, matching the positions in RESPONSE_KEYS; any other
      // result stops reading.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = DefaultValueWrapperAdapter3.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required and missingField throws if either is absent. A response of just
    // {"id":"3"} fails on title, and Tag3 is never built.
    if (id == null) {
      missingField(reader, "id")
    }
    if (title == null) {
      missingField(reader, "title")
    }
    return GetTagTeamTransfersQuery.Tag3(
      id = id,
      title = title
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTeamTransfersQuery.Tag3
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    DefaultValueWrapperAdapter3.obj().toJson(writer, customScalarAdapters,
        value.title)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "title")
}
