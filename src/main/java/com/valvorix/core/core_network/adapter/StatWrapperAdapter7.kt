/*
 * Does for GetTeamMatchesBySeasonsIdQuery.Data what StatHolderAdapter does for its query: the
 * required object stat is read and written with FootballAdapter17 wrapped in obj(), and a response
 * without stat is rejected.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

object StatWrapperAdapter7: Adapter<GetTeamMatchesBySeasonsIdQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamMatchesBySeasonsIdQuery.Data {
        var stat: GetTeamMatchesBySeasonsIdQuery.Stat? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Without nullable(), the obj() wrapper expects an object to begin here, so a JSON
                // null for stat fails inside the wrapper and never reaches the missingField check
                // below.
                0 -> stat = FootballAdapter17.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (stat == null) {
            missingField(reader, "stat")
        }

        return GetTeamMatchesBySeasonsIdQuery.Data(stat = stat)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamMatchesBySeasonsIdQuery.Data) {
        writer.name("stat")
        FootballAdapter17.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
