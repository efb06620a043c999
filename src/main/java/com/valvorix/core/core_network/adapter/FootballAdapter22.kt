/*
 * Converts the Stat selection of GetTeamRanksInTournamentQuery, whose single required football
 * object is passed to StatTournamentAdapter5 through obj(). fromJson requires the field to appear:
 * after the name loop it checks the collected value and fails if none was read. toJson always
 * writes a football object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

object FootballAdapter22 : Adapter<GetTeamRanksInTournamentQuery.Stat> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRanksInTournamentQuery.Stat {

        var __football: GetTeamRanksInTournamentQuery.Football? = null

        while (true) {

            when (reader.selectName(FIELD_NAMES)) {

                0 -> __football = StatTournamentAdapter5.obj().fromJson(reader, customScalarAdapters)

                else -> break

            }

        }

        // missingField throws and never returns normally, so past this check __football is known
        // to be non-null. A response without the football key therefore never yields a Stat.
        if (__football == null) {
            missingField(reader, "football")
        }

        return GetTeamRanksInTournamentQuery.Stat(

            football = __football

        )

    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRanksInTournamentQuery.Stat) {

        writer.name("football")

        StatTournamentAdapter5.obj().toJson(writer, customScalarAdapters, value.football)

    }



    private val FIELD_NAMES = listOf("football") 

}
