/*
 * Handles the top-level Data of GeTournamentTransferWindowsQuery, which has one required object
 * field, stat. FootballDataAdapter5 parses and writes stat through obj(). Like the other adapters
 * here, this one works on an object its caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery

object StatAdapter4 : Adapter<GeTournamentTransferWindowsQuery.Data> {

    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeTournamentTransferWindowsQuery.Data {
        var stat: GeTournamentTransferWindowsQuery.Stat? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballDataAdapter5.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If stat never appears in the response, missingField throws rather than Data being
        // returned without a stat.
        return GeTournamentTransferWindowsQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GeTournamentTransferWindowsQuery.Data
    ) {
        writer.name("stat")
        FootballDataAdapter5.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
