/*
 * Decodes and encodes GetMatchTableTabDataQuery.Data, which holds only the required stat object
 * handled by FootballAdapter15. fromJson reads names until selectName returns something other than
 * 0 and then insists that stat was seen. toJson writes the stat key followed by the nested object,
 * without braces of its own.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

import java.io.IOException

public object StatAdapter7 : Adapter<GetMatchTableTabDataQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("stat")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.Data {
        var stat: GetMatchTableTabDataQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter15.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when no stat key was read, so callers never receive a Data without
        // stat.
        return GetMatchTableTabDataQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchTableTabDataQuery.Data) {
        writer.name("stat")
        FootballAdapter15.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
