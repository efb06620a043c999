/*
 * Converts GetTagTeamTransfersQuery.Team to and from JSON across five fields: id, an optional tag
 * object, a country object, and the type and teamType strings. fromJson fills one local per key in
 * whatever order the keys arrive, then builds the Team, failing through missingField for every
 * field except tag. toJson writes the keys in fieldNames order, handing the nested objects to
 * TitledItemAdapter and PictureAdapter4.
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
import com.valvorix.core.core_network.GetTagTeamTransfersQuery
import com.valvorix.core.core_network.GetTeamLineUpQuery

object TeamAdapter3 : Adapter<GetTagTeamTransfersQuery.Team> {
  private val fieldNames = listOf(
    "id",
    "tag",
    "country",
    "type",
    "teamType",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Team {
    var id: String? = null
    var tag: GetTagTeamTransfersQuery.Tag2? = null
    var country: GetTagTeamTransfersQuery.Country? = null
    var type: String? = null
    var teamType: String? = null

    // Branch numbers are positions in fieldNames, so the list and the when branches must change
    // together; if "type" and "teamType" swapped places in the list alone, each value would land
    // in the other's variable.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> tag = TitledItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> country = PictureAdapter4.obj().fromJson(reader, customScalarAdapters)
        3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> teamType = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // tag is passed through as read, so a missing tag key and an explicit null tag both give a
    // Team whose tag is null.
    return GetTagTeamTransfersQuery.Team(
      id = id ?: missingField(reader, "id"),
      tag = tag,
      country = country ?: missingField(reader, "country"),
      type = type ?: missingField(reader, "type"),
      teamType = teamType ?: missingField(reader, "teamType")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamTransfersQuery.Team) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("tag")
    TitledItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    writer.name("country")
    PictureAdapter4.obj().toJson(writer, customScalarAdapters, value.country)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("teamType")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
  }
}
