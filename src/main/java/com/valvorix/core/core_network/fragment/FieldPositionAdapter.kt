/*
 * Builds an injured-player entry from one JSON object that holds __typename, fieldPosition and the
 * player fragment's fields together. fromJson picks up the two named fields until selectName
 * yields something else, rewinds, and hands the full object to PlayerFragmentAdapter2; the
 * required-field checks follow. toJson mirrors this: it writes the two names and then lets
 * PlayerFragmentAdapter2 add its fields into the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

internal object FieldPositionAdapter : Adapter<MatchSquadLineUpListFragment.Injured> {
  private val FIELD_NAMES = listOf("__typename", "fieldPosition")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.Injured {
    var typename: String? = null
    var fieldPosition: Position? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // PositionAdapter turns the JSON value into a Position here and back again in toJson.
        1 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // The fragment's fields are read from the same object again
          reader.rewind()
          val matchSquadPlayerFragment = PlayerFragmentAdapter2.fromJson(reader, customScalarAdapters)
          if (typename == null) {
            missingField(reader, "__typename")
          }
          // Both checks throw through missingField, so a returned Injured always has typename and
          // fieldPosition set. The player fragment is already parsed at this point, so its own
          // failures are reported before these.
          if (fieldPosition == null) {
            missingField(reader, "fieldPosition")
          }
          return MatchSquadLineUpListFragment.Injured(
              __typename = typename,
              fieldPosition = fieldPosition,
              matchSquadPlayerFragment = matchSquadPlayerFragment
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSquadLineUpListFragment.Injured) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fieldPosition")
    PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
    PlayerFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchSquadPlayerFragment)
  }
}
