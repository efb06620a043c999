/*
 * Converts the top-level data of GetMatchShortInfoQuery, a single required stat object, to and
 * from GetMatchShortInfoQuery.Data. FootballAdapter9 converts the nested object unbuffered through
 * obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchShortInfoQuery

object StatDataAdapter6 : Adapter<GetMatchShortInfoQuery.Data> {

    /**
     * This is the only name fromJson reads; any other selectName result ends the loop.
     */
    private val responseNames = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchShortInfoQuery.Data {
        var _stat: GetMatchShortInfoQuery.Stat? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _stat =
                    FootballAdapter9.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without stat fails in missingField instead of giving a Data without it.
        return GetMatchShortInfoQuery.Data(
            stat = _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchShortInfoQuery.Data
    ) {
        // The key is always written, because stat is non-nullable.
        writer.name("stat")
        FootballAdapter9.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
