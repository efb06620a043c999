/*
 * Reads and writes MatchTournamentFragment.Picture as a JSON object with one required string
 * field, main. fromJson collects the value while it scans names and builds the Picture only after
 * the loop ends, and toJson writes the same name and value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object MainFragmentAdapter3 : Adapter<MatchTournamentFragment.Picture> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "main"
  )

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): MatchTournamentFragment.Picture {
    var _main: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If main never appeared, _main is still null and missingField is called with the reader, so a
    // Picture is never built without a main value.
    return MatchTournamentFragment.Picture(
      main = _main ?: missingField(reader, "main")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchTournamentFragment.Picture,
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
