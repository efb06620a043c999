/*
 * Converts GetMatchTableTabDataQuery.Stat, an object with one required "football" key, to and from
 * JSON. The nested object is handled by StatMatchAdapter4 through an unbuffered obj wrapper, which
 * opens and closes the nested object around it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

object FootballAdapter15 : Adapter<GetMatchTableTabDataQuery.Stat> {
    private val RESPONSE_KEYS = listOf("football")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.Stat {
        var football: GetMatchTableTabDataQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Without buffering, the nested object is read straight from the stream.
                0 -> football = StatMatchAdapter4.obj().fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        // If "football" never came, missingField throws rather than building a Stat with no value.
        return GetMatchTableTabDataQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchTableTabDataQuery.Stat) {
        writer.name("football")
        // Writes the value as an object nested in the current one, e.g. {"football": {...}}.
        StatMatchAdapter4.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
