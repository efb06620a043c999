/*
 * Converts the top-level data object of GetTagTeamHeaderDataByIdQuery to and from JSON. Its only
 * field, tagQueries, is required, and TeamDataWrapperAdapter reads and writes it as a nested
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

public object TagQueriesAdapter2 : Adapter<GetTagTeamHeaderDataByIdQuery.Data> {
  /**
   * selectName maps "tagQueries" to 0, the single branch below.
   */
  private val RESPONSE_NAMES = listOf("tagQueries")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Data {
    var tagQueries: GetTagTeamHeaderDataByIdQuery.TagQueries? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The obj() wrapper lets TeamDataWrapperAdapter read everything inside the tagQueries
        // braces before control returns to this loop.
        0 -> tagQueries =
            TeamDataWrapperAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response without tagQueries makes missingField throw instead of returning Data with a null
    // field.
    return GetTagTeamHeaderDataByIdQuery.Data(
      tagQueries = tagQueries ?: missingField(reader, "tagQueries")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTeamHeaderDataByIdQuery.Data
  ) {
    writer.name("tagQueries")
    TeamDataWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.tagQueries)
  }
}
