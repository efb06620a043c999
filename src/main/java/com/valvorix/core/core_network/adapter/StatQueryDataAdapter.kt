package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery

/**
 * Reads and writes GetMatchHeaderQuery.Data, whose one required field stat is delegated to
 * FootballWrapperAdapter5 wrapped with obj(). The caller opens and closes the enclosing object.
 */
object StatQueryDataAdapter : Adapter<GetMatchHeaderQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Data {
        var _stat: GetMatchHeaderQuery.Stat? = null
        // Ends when selectName gives no listed index; a repeated stat key overwrites the earlier
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _stat = FootballWrapperAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without stat makes missingField throw instead of producing Data with no stat.
        return GetMatchHeaderQuery.Data(
            stat = _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.Data) {
        writer.name("stat")
        FootballWrapperAdapter5.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
