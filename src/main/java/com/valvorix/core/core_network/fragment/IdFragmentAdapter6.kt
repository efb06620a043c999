/*
 * Reads and writes the PlayerId of TeamInformationWidgetFragment as Apollo JSON, with one required
 * string field, id. toJson writes only the name and value, leaving the object braces to the
 * caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object IdFragmentAdapter6 : com.apollographql.apollo3.api.Adapter<TeamInformationWidgetFragment.PlayerId> {
  private val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      TeamInformationWidgetFragment.PlayerId {
    var _id: String? = null

    // The loop runs until selectName returns anything but 0. If id appears twice, the later value
    // wins. If it never appears, missingField is reached.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id =
            com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TeamInformationWidgetFragment.PlayerId(
      id = _id ?: com.apollographql.apollo3.api.missingField(reader, "id")
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: TeamInformationWidgetFragment.PlayerId) {
    writer.name("id")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
