/*
 * Handles the data of GetPlayerSeasonsForStatQuery, which has one required stat child.
 * FootballWrapperAdapter10, wrapped by obj(), reads and writes the inner object, and this adapter
 * manages only the stat key and its presence check.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

public object StatWrapperAdapter11 : Adapter<GetPlayerSeasonsForStatQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayerSeasonsForStatQuery.Data {
        var _stat: GetPlayerSeasonsForStatQuery.Stat? = null

        // Keys are matched against RESPONSE_NAMES by index, and the loop stops at the first result
        // that is not 0.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _stat = FootballWrapperAdapter10.obj().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // Throws through missingField when stat was never read, so Data always holds a non-null
        // stat.
        val __stat = _stat ?: missingField(reader,
            "stat")

        return GetPlayerSeasonsForStatQuery.Data(
            stat = __stat
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.Data,
    ) {
        writer.name("stat")
        FootballWrapperAdapter10.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES: List<String> = listOf("stat")
}
