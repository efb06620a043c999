/*
 * Wraps one required vertical coordinate object into TeamMostPopularLineupFragment.Coordinates and
 * back. PointFragmentAdapter2 handles the inner object in both directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object VerticalAdapter : Adapter<TeamMostPopularLineupFragment.Coordinates> {
  private val RESPONSE_NAMES: List<String> = listOf("vertical")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TeamMostPopularLineupFragment.Coordinates {
    // This local named position holds the vertical field. It starts null so that an object without
    // a vertical key can be detected after the loop.
    var position: TeamMostPopularLineupFragment.Vertical? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> position = PointFragmentAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the vertical key never appeared, missingField throws instead of building a Coordinates.
    return TeamMostPopularLineupFragment.Coordinates(
      vertical = position ?: missingField(reader, "vertical")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeamMostPopularLineupFragment.Coordinates,
  ) {
    val position = value.vertical
    // The field goes out under the vertical key that fromJson looks for.
    writer.name("vertical")
    PointFragmentAdapter2.obj().toJson(writer, customScalarAdapters, position)
  }
}
