/*
 * Decodes and encodes GetPlayerPositionsQuery.Data through its one required stat field, passing
 * the nested object to FootballDataAdapter9 wrapped in obj(). fromJson leaves stat null until its
 * key is read. toJson emits stat without opening an object itself, because the enclosing braces
 * come from the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerPositionsQuery

import java.io.IOException

public object StatSummaryAdapter : Adapter<GetPlayerPositionsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("stat")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerPositionsQuery.Data {
        var stat: GetPlayerPositionsQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated stat key overwrites the earlier value. Unlike the optional fields in
                // this package, stat has no nullable() wrapper.
                0 -> stat = FootballDataAdapter9.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when stat was never read, so an absent stat fails the whole decode
        // rather than yielding a partial Data.
        return GetPlayerPositionsQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlayerPositionsQuery.Data) {
        writer.name("stat")
        FootballDataAdapter9.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
