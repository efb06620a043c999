/*
 * Serializes the variables of GetTeamSquadStatisticsQuery as name/value pairs into an object that
 * the caller has already opened. id is always written. tournamentWithSeason, year and teamId each
 * appear only when their Optional is Present, so Absent drops the key and Present(null) writes
 * null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

object TournamentInputAdapter {

    fun write(writer: JsonWriter, value: GetTeamSquadStatisticsQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {

        writer.name("id")

        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // For example, tournamentWithSeason = Absent, year = Present(null) and teamId = Absent
        // write only id followed by "year": null.
        if (value.tournamentWithSeason is Optional.Present) {

            writer.name("tournamentWithSeason")

            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tournamentWithSeason)

        }

        if (value.year is Optional.Present) {

            writer.name("year")

            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.year)

        }

        if (value.teamId is Optional.Present) {

            writer.name("teamId")

            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.teamId)

        }

    }

}
