/*
 * Maps a stat object carrying one required football field to TournamentStat and back, with the
 * nested object handled by StatTournamentAdapter6 wrapped in obj(). Reading fills a nullable local
 * and checks it only at the end. Writing goes from toJson through writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

object FootballOnlyAdapter : Adapter<GetTournamentParticipantsQuery.TournamentStat> {
    private val FIELD_NAMES = listOf("football")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.TournamentStat {
        var football: GetTournamentParticipantsQuery.TournamentFootball? = null
        loop@ while (true) {
            // Fields are matched by their position in FIELD_NAMES, so 0 means football; any other
            // result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> football = StatTournamentAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If football is absent, parsing stops here through missingField; if the key repeats, the
        // last value read is kept.
        return GetTournamentParticipantsQuery.TournamentStat(football ?: missingField(reader, "football"))
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.TournamentStat) {
        writer.name("football")
        StatTournamentAdapter6.obj().toJson(writer, customScalarAdapters, value.football)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.TournamentStat) {
        FootballOnlyAdapter.writeValue(writer, customScalarAdapters, value)
    }
}
