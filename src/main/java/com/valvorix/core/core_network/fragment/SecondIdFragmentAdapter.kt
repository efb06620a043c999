/*
 * Reads and writes the Player1 of TeamShortInformationWidgetFragment as Apollo JSON. Its body
 * matches IdFragmentAdapter6, with one required string field, id, and differs only in the target
 * type.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object SecondIdFragmentAdapter :
    com.apollographql.apollo3.api.Adapter<TeamShortInformationWidgetFragment.Player1> {

  private val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      TeamShortInformationWidgetFragment.Player1 {
    var _id: String? = null

    // selectName yields 0 for id, and any other result ends the loop. The value is then built from
    // what was gathered.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id =
            com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TeamShortInformationWidgetFragment.Player1(
      id = _id ?: com.apollographql.apollo3.api.missingField(reader, "id")
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: TeamShortInformationWidgetFragment.Player1) {
    // Only the field name and string are written here; whoever calls toJson opens and closes the
    // object.
    writer.name("id")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
