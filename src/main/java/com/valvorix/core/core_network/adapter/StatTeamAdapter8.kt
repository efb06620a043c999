/*
 * Converts the GetTeamTypeFootball selection of GetTeamTypeQuery, whose single nullable object is
 * passed to TypeFieldAdapter through obj() and nullable(). The JSON key is stat_team while the
 * Kotlin property is statTeam. The key in FIELD_NAMES and the name that toJson writes must both
 * keep the underscore form.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTypeQuery

object StatTeamAdapter8 : Adapter<GetTeamTypeQuery.GetTeamTypeFootball> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTypeQuery.GetTeamTypeFootball {

        var __statTeam: GetTeamTypeQuery.GetTeamTypeStatTeam? = null

        while (true) {

            when (reader.selectName(FIELD_NAMES)) {

                // No missingField check follows, so a missing or null stat_team gives statTeam =
                // null.
                0 -> __statTeam = TypeFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break

            }

        }

        return GetTeamTypeQuery.GetTeamTypeFootball(

            statTeam = __statTeam

        )

    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTypeQuery.GetTeamTypeFootball) {

        writer.name("stat_team")

        TypeFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statTeam)

    }



    private val FIELD_NAMES = listOf("stat_team") 

}
