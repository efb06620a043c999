/*
 * Maps one GetTeammatesQuery.CurrentClub to and from JSON; its only field, homeTournament, is read
 * and written through a nullable wrapper around SeasonsAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

object HomeTournamentFieldAdapter : Adapter<GetTeammatesQuery.CurrentClub> {
    private val RESPONSE_NAMES = listOf("homeTournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.CurrentClub {
        var _homeTournament: GetTeammatesQuery.HomeTournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _homeTournament = SeasonsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required here, so an object without homeTournament, or with it set to null,
        // still yields CurrentClub(null) rather than an error.
        return GetTeammatesQuery.CurrentClub(_homeTournament)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.CurrentClub) {

        writer.name("homeTournament")
        // nullable() writes JSON null for a null homeTournament, so the key always appears in the
        // output.
        SeasonsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournament)
    }
}
