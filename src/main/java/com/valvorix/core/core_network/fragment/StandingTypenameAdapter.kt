/*
 * Reads and writes a SeasonPlayerRankingStatFragment Standing: its "__typename" string plus a
 * PlayersStatFragment that StatRankingItemsAdapter reads from the same JSON object. fromJson
 * records __typename, rewinds, lets StatRankingItemsAdapter read the whole object and then builds
 * the Standing. toJson writes the typename and lets StatRankingItemsAdapter write the fragment's
 * keys at the same level.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragment.Standing
import java.io.IOException

object StandingTypenameAdapter : Adapter<Standing> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Standing {
    var _typename: String? = null
    loop@while (true) {
      // Returning from inside the else branch is the loop's only normal exit.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // The fragment's fields are read again from the start of the same object.
          reader.rewind()
          var _playersStatFragment: PlayersStatFragment? = null
          _playersStatFragment = StatRankingItemsAdapter.fromJson(reader, customScalarAdapters)
          // missingField runs only after the fragment has been read. If __typename is absent or is
          // not the first key, _typename is still null here and the read fails.
          return Standing(
            typename = _typename ?: missingField(reader, "__typename"),
            playersStatFragment = _playersStatFragment
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Standing,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    StatRankingItemsAdapter.toJson(writer, customScalarAdapters, value.playersStatFragment)
  }
}
