/*
 * Converts PlayerStatFragment, whose only field stat is an optional list of optional objects that
 * StatisticsAdapter parses.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StatsFragmentAdapter : Adapter<PlayerStatFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerStatFragment {
    var stat: List<PlayerStatFragment.Stat?>?  = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The wrappers apply from the inside out: obj() reads each element object, nullable()
        // allows null elements, list() reads the array, and the outer nullable() lets stat itself
        // be null. For example, [{...}, null] gives a two-item list whose second item is null, and
        // an absent stat stays null.
        0 -> stat = StatisticsAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PlayerStatFragment(
      stat = stat
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerStatFragment,
  ) {
    writer.name("stat")
    StatisticsAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stat)
  }
}
