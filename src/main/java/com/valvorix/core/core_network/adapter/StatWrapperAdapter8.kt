/*
 * Handles the top-level Data of GetMatchSquadTabDataQuery, whose single required key "stat" holds
 * an object passed to FootballWrapperAdapter7 through an unbuffered obj() wrapper. Reading fails
 * through missingField when "stat" is absent. Writing always emits "stat" followed by the nested
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery

object StatWrapperAdapter8 :  Adapter<GetMatchSquadTabDataQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSquadTabDataQuery.Data {
        var stat: GetMatchSquadTabDataQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballWrapperAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // stat is null here only if the key never matched; in that case missingField fails the
        // parse and names "stat".
        return GetMatchSquadTabDataQuery.Data(stat = stat ?: missingField(reader, "stat"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchSquadTabDataQuery.Data
    ) {
        writer.name("stat")
        FootballWrapperAdapter7.obj()
            .toJson(writer, customScalarAdapters, value.stat)
    }
}
