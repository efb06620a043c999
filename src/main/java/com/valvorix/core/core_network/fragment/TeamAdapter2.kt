/*
 * Converts a TeamInformationWidgetFragment to and from one JSON object of eight fields: id, type
 * and founded as strings, a roster list, an average roster age object, a legionnaires list, an
 * optional current tournament list and a trophies list. fromJson stores each field as selectName
 * finds it, in whatever order the JSON gives, then checks the required ones when it builds the
 * result. toJson writes the eight fields in RESPONSE_NAMES order, using the same chain of adapters
 * for each as fromJson.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TeamAdapter2 : Adapter<TeamInformationWidgetFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "type", "roster", "rosterAverageAge",
      "legionnaires", "founded", "currentTournaments", "trophies")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TeamInformationWidgetFragment {
    var id: String? = null
    var type: String? = null
    var roster: List<TeamShortInformationWidgetFragment.Roster>? = null
    var rosterAverageAge: RosterFragment.RosterAverageAge? = null
    var legionnaires: List<PlayerField.Item>? = null
    var founded: String? = null
    var currentTournaments: List<TeamInformationWidgetFragment.CurrentTournament?>? = null
    var trophies: List<TrophyFragment.Trophy>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        // Roster and legionnaires items are non-null objects inside a non-null list, unlike
        // currentTournaments below.
        2 -> roster = PlayerRoleAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        3 -> rosterAverageAge = DurationAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> legionnaires = PlayerFieldAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        5 -> founded = StringAdapter.fromJson(reader, customScalarAdapters)
        // The chain reads from the inside out: each item is an object that may be null, the list
        // holds those items, and the whole list may itself be null, so a JSON value like [null,
        // {...}] keeps its null entry.
        6 -> currentTournaments =
            TagExtraAdapter.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        7 -> trophies = TournamentWrapperAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Seven of the eight fields are required and checked in this order, so with id and trophies
    // both absent the error names id; currentTournaments is the only one allowed to stay null.
    return TeamInformationWidgetFragment(
      id = id ?: missingField(reader, "id"),
      type = type ?: missingField(reader, "type"),
      roster = roster ?: missingField(reader, "roster"),
      rosterAverageAge = rosterAverageAge ?: missingField(reader, "rosterAverageAge"),
      legionnaires = legionnaires ?: missingField(reader, "legionnaires"),
      founded = founded ?: missingField(reader, "founded"),
      currentTournaments = currentTournaments,
      trophies = trophies ?: missingField(reader, "trophies")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamInformationWidgetFragment
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("roster")
    PlayerRoleAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.roster)

    writer.name("rosterAverageAge")
    DurationAdapter.obj().toJson(writer, customScalarAdapters, value.rosterAverageAge)

    writer.name("legionnaires")
    PlayerFieldAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.legionnaires)

    writer.name("founded")
    StringAdapter.toJson(writer, customScalarAdapters, value.founded)

    writer.name("currentTournaments")
    TagExtraAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.currentTournaments)

    writer.name("trophies")
    TournamentWrapperAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.trophies)
  }
}
