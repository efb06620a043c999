/*
 * Converts a formation object with a required string code and an optional list of position lines
 * into CurrentFormation and back, passing each list element to LineItemsAdapter, imported here
 * under the alias LineItems.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.MatchTeamDetailFragment.PositionLine as LineItems
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StatCodeAdapter : Adapter<CurrentFormation> {
  private val FIELD_NAMES = listOf(
    "code",
    "positionLine"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentFormation {
    var code: String? = null
    var positionLine: List<LineItems?>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        // Read inside out, the chain allows a null list and null entries: "positionLine": null
        // gives null, and [null, {...}] gives a two-element list whose first entry is null.
        1 -> positionLine = LineItemsAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // code is the only required key; an absent positionLine stays null rather than failing.
    return CurrentFormation(
      code = code ?: missingField(reader, "code"),
      positionLine = positionLine
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrentFormation
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("positionLine")
    LineItemsAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.positionLine)
  }
}
