/*
 * Converts SeasonPlayerRankingStatFragment, which is made of two strings, a tournament object and
 * two lists, to and from JSON. fromJson accepts the five keys in any order and keeps the last
 * value seen for each. When selectName stops matching, it builds the fragment and throws through
 * missingField for any key never read. toJson writes the keys back in FIELD_NAMES order through
 * the same adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object TournamentTeamFragmentAdapter : Adapter<SeasonPlayerRankingStatFragment> {
    private val FIELD_NAMES = listOf("id", "shortName", "tournament", "players", "goalkeepers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonPlayerRankingStatFragment {
        var id: String? = null
        var shortName: String? = null
        var tournament: SeasonPlayerRankingStatFragment.Tournament? = null
        var players: List<com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragment.Standing>? = null
        var goalkeepers: List<com.valvorix.core.core_network.fragment.PlayersStatRankingFragment.Goalkeeper>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                // The tournament is one nested object, opened and closed by obj() around
                // IdFragmentAdapter8.
                2 -> tournament = IdFragmentAdapter8.obj().fromJson(reader, customScalarAdapters)
                // Each player element is read as a buffered object, which lets
                // StandingTypenameAdapter rewind inside it; the list cannot be null, but it can be
                // empty.
                3 -> players = StandingTypenameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                // Goalkeepers follow the same buffered list pattern with TypenamedItemAdapter, and
                // their element type belongs to PlayersStatRankingFragment rather than to this
                // fragment.
                4 -> goalkeepers = TypenamedItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> return SeasonPlayerRankingStatFragment(
                    id = id ?: missingField(reader, "id"),
                    shortName = shortName ?: missingField(reader, "shortName"),
                    tournament = tournament ?: missingField(reader, "tournament"),
                    players = players ?: missingField(reader, "players"),
                    goalkeepers = goalkeepers ?: missingField(reader, "goalkeepers"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonPlayerRankingStatFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("tournament")
        IdFragmentAdapter8.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("players")
        // Writing uses obj(true) as well, keeping the adapter chain identical to the one used for
        // reading.
        StandingTypenameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.players)
        writer.name("goalkeepers")
        TypenamedItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.goalkeepers)
    }
}
