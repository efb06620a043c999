/*
 * Converts PlayerCareerPeriodFragment.Team between JSON and Kotlin using the fields of an object
 * the caller has opened. fromJson collects five fields in any order and then requires id, name,
 * type and teamType, while tag may be absent or null. toJson writes all five fields in a fixed
 * order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TeamFragmentAdapter3 : Adapter<PlayerCareerPeriodFragment.Team> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "tag", "type", "teamType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerPeriodFragment.Team {
    var id: String? = null
    var name: String? = null
    var tag: PlayerCareerPeriodFragment.Tag1? = null
    var type: String? = null
    var teamType: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // tag is a nested object that ItemRefAdapter reads in buffered form through obj(true). It
        // is wrapped in nullable(), so a JSON null gives a null tag.
        2 -> tag = ItemRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> teamType = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields are checked in the order id, name, type, teamType, so the first one missing
    // in that order is the one reported.
    return PlayerCareerPeriodFragment.Team(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      tag = tag,
      type = type ?: missingField(reader, "type"),
      teamType = teamType ?: missingField(reader, "teamType")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerCareerPeriodFragment.Team,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("tag")
    // A null tag is still written, as an explicit JSON null, because nullable() handles it.
    ItemRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("teamType")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
  }
}
