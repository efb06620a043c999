/*
 * Converts the root Data of the player last match stat info query, which holds one required stat
 * object. Reading loops only while "stat" is selected and hands the nested object to
 * FootballWrapperAdapter inside obj(), which handles its braces; writing emits the same name with
 * the same adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery.Data
import com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery.Stat

object StatWrapperAdapter13 : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("stat")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var stat: Stat? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            stat = FootballWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        // Without a "stat" in the response, missingField is called, so Data is never built with
        // that field absent.
        return Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("stat")
        FootballWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
