/*
 * Reads and writes coordinates whose one field, vertical, is a nested object handled by
 * PointAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

internal object VerticalAdapter3 : Adapter<MatchTeamDetailFragment.Coordinates> {
  private val FIELD_NAMES = listOf("vertical")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamDetailFragment.Coordinates {
    var vertical: MatchTeamDetailFragment.Vertical? = null

    // The labelled break leaves the while loop as soon as selectName returns anything but 0.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() reads the nested object between its braces and hands its fields to PointAdapter.
        0 -> vertical = PointAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // missingField throws, so Coordinates is built only when vertical was present.
    if (vertical == null) {
      missingField(reader, "vertical")
    }

    return MatchTeamDetailFragment.Coordinates(
        vertical = vertical
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamDetailFragment.Coordinates) {
    writer.name("vertical")
    PointAdapter.obj().toJson(writer, customScalarAdapters, value.vertical)
  }
}
