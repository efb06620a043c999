/*
 * Reads an object's __typename and then parses the same object again as a player-position
 * fragment, joining both into a PlayerPosition. Writing reverses this. It writes __typename first
 * and then the fragment's fields into the same object, which gives one flat JSON object rather
 * than a nested one.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenamedFragmentAdapter : Adapter<TeammatesDataFragment.PlayerPosition> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TeammatesDataFragment.PlayerPosition {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop above has consumed the object's fields. rewind returns the reader to the object's
    // start, so PlayerPositionFragmentAdapter sees every field, __typename included.
    reader.rewind()
    val playerPositionFragment = PlayerPositionFragmentAdapter.fromJson(reader,
        customScalarAdapters)

    return TeammatesDataFragment.PlayerPosition(
        __typename = typename ?: missingField(reader, "__typename"),
        playerPositionFragment = playerPositionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeammatesDataFragment.PlayerPosition,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PlayerPositionFragmentAdapter.toJson(writer, customScalarAdapters, value.playerPositionFragment)
  }
}
