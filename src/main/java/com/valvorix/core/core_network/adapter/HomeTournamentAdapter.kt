/*
 * Reads and writes GetTeamMatchesTabFiltersDataQuery.StatTeam from an optional "homeTournament"
 * object and a required "teamSeasonsFixtures" array. NearestSeasonHolderAdapter handles the first
 * field and LeagueSeasonsAdapter handles each array element, in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

internal object HomeTournamentAdapter : Adapter<GetTeamMatchesTabFiltersDataQuery.StatTeam> {
    private val RESPONSE_NAMES = listOf(
        "homeTournament",
        "teamSeasonsFixtures"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamMatchesTabFiltersDataQuery.StatTeam {
      var homeTournament: GetTeamMatchesTabFiltersDataQuery.HomeTournament? = null
      var teamSeasonsFixtures: List<GetTeamMatchesTabFiltersDataQuery.TeamSeasonsFixture>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and because no missingField check follows, an
          // absent homeTournament also ends up null.
          0 -> homeTournament = NearestSeasonHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list adapter has no nullable() on its elements, so each element of the array must
          // be an object and a null element is not accepted.
          1 -> teamSeasonsFixtures = LeagueSeasonsAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For {"teamSeasonsFixtures": []} the result has homeTournament = null and an empty list;
      // without teamSeasonsFixtures, missingField throws.
      return GetTeamMatchesTabFiltersDataQuery.StatTeam(
        homeTournament = homeTournament,
        teamSeasonsFixtures = teamSeasonsFixtures ?: missingField(reader, "teamSeasonsFixtures")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamMatchesTabFiltersDataQuery.StatTeam) {
      writer.name("homeTournament")
      // A null homeTournament is still written, as an explicit JSON null, and fromJson reads that
      // back as null.
      NearestSeasonHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournament)

      writer.name("teamSeasonsFixtures")
      LeagueSeasonsAdapter.obj().list().toJson(writer, customScalarAdapters, value.teamSeasonsFixtures)
    }
  }
