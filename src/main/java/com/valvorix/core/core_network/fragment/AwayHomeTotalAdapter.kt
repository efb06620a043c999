/*
 * Converts a JSON object holding away, home and total arrays into a TeamStandingFragment, and back
 * again. fromJson reads the keys in any order and builds the fragment only after the object ends,
 * so all three arrays must be present. toJson writes them in the fixed order away, home, total.
 * Each element goes through obj(true), which buffers the element object so the element adapter can
 * read it more than once.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AwayHomeTotalAdapter : Adapter<TeamStandingFragment> {
  /**
   * selectName returns a position in this list, so reordering it changes which branch of fromJson
   * handles which key.
   */
  private val RESPONSE_NAMES: List<String> = listOf("away", "home", "total")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TeamStandingFragment {
    var away: List<AwayStandingFragment.Away>? = null
    var home: List<TeamStandingFragment.Home>? = null
    var total: List<TeamStandingFragment.Total>? = null

    loop@ while (true) {
      when (reader.selectName(
          names = RESPONSE_NAMES,
      )) {
        0 -> away = TypenameExtraAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        1 -> home = TypenameHomeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        2 -> total = TypenameValueAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A key absent from the object leaves its variable null, and missingField then raises an error
    // naming that key, so a partial object never yields a fragment.
    return TeamStandingFragment(
      away = away ?: missingField(reader, "away"),
      home = home ?: missingField(reader, "home"),
      total = total ?: missingField(reader, "total"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeamStandingFragment,
  ) {
    writer.name("away")
    TypenameExtraAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.away)
    writer.name("home")
    TypenameHomeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.home)
    writer.name("total")
    TypenameValueAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.total)
  }
}
