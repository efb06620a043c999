/*
 * Reads and writes GetMatchHomeTabDataQuery.BroadcastQueries, whose single optional field `get` is
 * delegated to TypenameWithFragmentAdapter2 through obj(true) and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

object GetDataAdapter : Adapter<GetMatchHomeTabDataQuery.BroadcastQueries> {
    private val RESPONSE_NAMES = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.BroadcastQueries {
        var _get: GetMatchHomeTabDataQuery.Get? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) has the library buffer the whole object before the inner adapter reads
                // it, and nullable() maps a JSON null to Kotlin null.
                0 -> _get = TypenameWithFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing is required here: a response without the get key ends with `get` = null rather
        // than an error.
        return GetMatchHomeTabDataQuery.BroadcastQueries(
            `get` = _get
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.BroadcastQueries) {
        writer.name("get")
        // Always emits the get key, with the value null when `get` is null.
        TypenameWithFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.`get`)
    }
}
