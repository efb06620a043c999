/*
 * Reads and writes a GetTeamMatchesTabFiltersDataQuery tournament whose id and name are required
 * strings and whose tag is an optional object handled by IdTitleAdapter3. fromJson collects fields
 * into locals as keys arrive, checks the required ones and then builds the Tournament. toJson
 * writes the three fields in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

public object IdNameTagAdapter : Adapter<GetTeamMatchesTabFiltersDataQuery.Tournament> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamMatchesTabFiltersDataQuery.Tournament {
    var id: String? = null
    var name: String? = null
    var tag: GetTeamMatchesTabFiltersDataQuery.Tag? = null
    while (true) {
      // Keys may come in any order. For {"name":"Cup","id":"7"}, selectName gives 1, then 0, then
      // a result outside the list, which leaves tag null.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> tag = IdTitleAdapter3.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The checks run after the loop, so field order does not matter. A missing id or name throws
    // through missingField, while a missing tag simply stays null.
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    return GetTeamMatchesTabFiltersDataQuery.Tournament(
      id = id,
      name = name,
      tag = tag
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamMatchesTabFiltersDataQuery.Tournament,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("tag")
    IdTitleAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
        value.tag)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "name", "tag")
}
