/*
 * Builds GetTeamSeasonsQuery.Data from a JSON object that must contain the object stat, which is
 * read through FootballAdapter18, and writes it back. stat is not nullable here: obj() is used
 * without nullable(), and fromJson throws via missingField when the key never appears.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsQuery

object StatHolderAdapter: Adapter<GetTeamSeasonsQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSeasonsQuery.Data {
        var stat: GetTeamSeasonsQuery.Stat? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter18.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField never returns, which lets Kotlin smart-cast stat to non-null for the
        // constructor.
        if (stat == null) {
            missingField(reader, "stat")
        }

        return GetTeamSeasonsQuery.Data(stat = stat)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSeasonsQuery.Data) {
        writer.name("stat")
        FootballAdapter18.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
