/*
 * Maps a JSON object with one required nested object, "football", to FootballStatQuery.Football
 * and back. StatTeamAdapter5 does the reading and writing of the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballStatQuery

internal object FootballAdapter2 : Adapter<FootballStatQuery.Football> {
    private val RESPONSE_NAMES = listOf(
        "football"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballStatQuery.Football {
      var football: FootballStatQuery.Football_Variant? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering means StatTeamAdapter5 reads the nested object in a single
          // pass and cannot rewind over it.
          0 -> football = StatTeamAdapter5.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // When "football" is absent the variable stays null, and missingField throws rather than
      // returning a Football without its nested object.
      return FootballStatQuery.Football(
        football = football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballStatQuery.Football) {
      writer.name("football")
      StatTeamAdapter5.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }
