/*
 * Reads and writes the "lastFiveSeason" list of a StandingLineWithAwayFragment LastAwayMatches,
 * and TypedFragmentAdapter6 handles each entry. The list, its entries and the key itself may all
 * be missing or null, and fromJson has no missingField check.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.StandingLineWithAwayFragment.LastAwayMatches
import com.valvorix.core.core_network.fragment.StandingLineWithAwayFragment.LastFiveSeason
import java.io.IOException

object LastFiveSeasonAdapter : Adapter<LastAwayMatches> {
  private val RESPONSE_NAMES: List<String> = listOf("lastFiveSeason")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastAwayMatches {
    var _lastFiveSeason: List<LastFiveSeason?>? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapters apply from the inside out. obj(true) buffers one entry, the first
        // nullable() allows a null entry, list() reads the array and the outer nullable() allows a
        // null array. So [null, {...}] gives a two-item list whose first item is null, and null
        // gives null.
        0 -> _lastFiveSeason = TypedFragmentAdapter6.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return LastAwayMatches(
      lastFiveSeason = _lastFiveSeason
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LastAwayMatches,
  ) {
    writer.name("lastFiveSeason")
    TypedFragmentAdapter6.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastFiveSeason)
  }
}
