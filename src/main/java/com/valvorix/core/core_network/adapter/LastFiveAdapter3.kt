/*
 * Maps FootballTeamTagNewsFeedQuery.Football to and from JSON through its single optional
 * last_five object. The object itself is handled by LastFiveAdapter4, and nullable() lets a JSON
 * null pass through as Kotlin null in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery

object LastFiveAdapter3 : Adapter<FootballTeamTagNewsFeedQuery.Football> {
    private val RESPONSE_NAMES = listOf("last_five")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.Football {
      var _lastFive: FootballTeamTagNewsFeedQuery.Last_five? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastFive = LastFiveAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check is made here, so last_five ends up null both when the JSON holds
      // null and when the key is absent altogether.
      return FootballTeamTagNewsFeedQuery.Football(
        last_five = _lastFive
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagNewsFeedQuery.Football) {
      writer.name("last_five")
      LastFiveAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.last_five)
    }
  }
