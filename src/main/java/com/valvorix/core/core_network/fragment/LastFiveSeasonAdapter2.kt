/*
 * Reads and writes TeamSeasonFormFragment.LastHomeMatches, whose only field is lastFiveSeason. The
 * whole array may be null, and so may each element in it. No missingField check is made, so even
 * an empty object builds a result with lastFiveSeason set to null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LastFiveSeasonAdapter2 : Adapter<TeamSeasonFormFragment.LastHomeMatches> {
  private val RESPONSE_NAMES: List<String> =
      listOf("lastFiveSeason")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TeamSeasonFormFragment.LastHomeMatches {
    var lastFiveSeason: List<TeamSeasonFormFragment.LastFiveSeason?>? =
        null

    loop@ while (true) {
      when (reader.selectName(
          names = RESPONSE_NAMES,
      )) {
        // Read the adapter chain from the inside out: obj(true) buffers each element object, the
        // inner nullable() admits null elements, list() reads the array, and the outer nullable()
        // admits a null array. For example, [null, {...}] gives a two-item list whose first item
        // is null.
        0 -> lastFiveSeason = FragmentWithTypenameAdapter.obj(true).nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    return TeamSeasonFormFragment.LastHomeMatches(
        lastFiveSeason = lastFiveSeason,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TeamSeasonFormFragment.LastHomeMatches) {
    writer.name("lastFiveSeason")
    FragmentWithTypenameAdapter.obj(true).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.lastFiveSeason)
  }
}
