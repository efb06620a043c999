/*
 * Reads and writes the top-level data of GetMatchesBySeasonsIdPagedQuery. Its one required stat
 * field is handed to FootballAdapter as a nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery

object StatFieldAdapter3 : Adapter<GetMatchesBySeasonsIdPagedQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchesBySeasonsIdPagedQuery.Data {
        var stat: GetMatchesBySeasonsIdPagedQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Data with no stat key fails through missingField; a JSON null for stat would already
        // fail inside obj(), since that adapter is not nullable.
        return GetMatchesBySeasonsIdPagedQuery.Data(
                stat = stat ?: missingField(reader, "stat")
        )
    }

    /**
     * Only the name and value are written here; opening and closing the enclosing object is left
     * to the caller, as obj() does here for the nested stat.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchesBySeasonsIdPagedQuery.Data) {
        writer.name("stat")
        FootballAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES: List<String> = listOf("stat")
}
