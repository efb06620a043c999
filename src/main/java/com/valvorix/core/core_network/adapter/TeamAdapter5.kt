/*
 * Converts GetTournamentTopPlayersStatsQuery.CurrentSeason to and from JSON. It carries two
 * required strings, a required tournament object and two required lists, players and goalkeepers.
 * fromJson fills five locals from whichever keys arrive, in any order, then checks each one for
 * null in declaration order, so the first missing field in that order is the one reported.
 * writeValue emits all five keys in RESPONSE_KEYS order, handing nested values to
 * TopPlayersStatsTournamentAdapter and TypenameAndFragmentAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

public object TeamAdapter5 : Adapter<GetTournamentTopPlayersStatsQuery.CurrentSeason> {
  /**
   * Positions in this list are the indices matched by the when below: 0 id, 1 shortName, 2
   * tournament, 3 players, 4 goalkeepers.
   */
  private val RESPONSE_KEYS: List<String> = listOf("id", "shortName", "tournament", "players",
      "goalkeepers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTournamentTopPlayersStatsQuery.CurrentSeason {
    var id: String? = null
    var shortName: String? = null
    var tournament: GetTournamentTopPlayersStatsQuery.Tournament? = null
    var players: List<GetTournamentTopPlayersStatsQuery.Player>? = null
    var goalkeepers: List<GetTournamentTopPlayersStatsQuery.Goalkeeper>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> tournament =
            TopPlayersStatsTournamentAdapter.obj().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each element's whole object before TypenameAndFragmentAdapter reads
        // it, so the element's fields can be read regardless of their order in the response;
        // list() applies this to every array entry.
        3 -> players =
            TypenameAndFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        4 -> goalkeepers =
            TypenameAndFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each check throws through missingField. For example, a response with id and shortName but no
    // tournament and no players fails at the tournament check, since that check comes first.
    if (id == null) {
      missingField(reader, "id")
    }
    if (shortName == null) {
      missingField(reader, "shortName")
    }
    if (tournament == null) {
      missingField(reader, "tournament")
    }
    // An empty array passes; only an absent players or goalkeepers key fails.
    if (players == null) {
      missingField(reader, "players")
    }
    if (goalkeepers == null) {
      missingField(reader, "goalkeepers")
    }
    return GetTournamentTopPlayersStatsQuery.CurrentSeason(
        id = id,
        shortName = shortName,
        tournament = tournament,
        players = players,
        goalkeepers = goalkeepers
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: GetTournamentTopPlayersStatsQuery.CurrentSeason) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: GetTournamentTopPlayersStatsQuery.CurrentSeason
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("shortName")
    StringAdapter.toJson(writer, customScalarAdapters, value.shortName)

    writer.name("tournament")
    TopPlayersStatsTournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)

    // The lists are written with the same buffered element adapter that reads them, each as a JSON
    // array.
    writer.name("players")
    TypenameAndFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.players)

    writer.name("goalkeepers")
    TypenameAndFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.goalkeepers)
  }}
