/*
 * Converts between a JSON object with four string fields and a BracketFragment.Round. fromJson
 * collects the fields into locals in whatever order they arrive and then rejects the object if any
 * is absent. toJson writes the same four fields back in a fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField

/** Reads and writes [BracketFragment.Round]. */
object DateRangeFragmentAdapter : Adapter<
    BracketFragment.Round
    > {
  // Each name's position is the index selectName returns, so reordering this list means
  // renumbering the when branches in fromJson.
  private val RESPONSE_NAMES = listOf(
    "id",
    "name",
    "startDate",
    "endDate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BracketFragment.Round {
    var id: String? = null
    var name: String? = null
    var startDate: String? = null
    var endDate: String? = null
    // A repeated key overwrites the earlier value. The loop ends once selectName yields an index
    // not handled below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the constructor only ever receives non-null values. When several
    // fields are absent, the first one in this check order is reported.
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (startDate == null) {
      missingField(reader, "startDate")
    }
    if (endDate == null) {
      missingField(reader, "endDate")
    }

    return BracketFragment.Round(id, name, startDate, endDate)
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BracketFragment.Round,
  ) {
    // Nothing opens an object here, so the caller must already be inside one, as an obj() wrapper
    // arranges.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("startDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
  }
}
