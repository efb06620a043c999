/*
 * Reads and writes the Data root of GetPageShareUrlQuery, which holds one nullable pageQueries
 * object. Both directions hand that object to GetAdapter, wrapped by obj() to handle the object
 * boundaries and by nullable() to accept or emit JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPageShareUrlQuery

/**
 * @see [GetPageShareUrlQuery.Data]
 */
object PageQueriesAdapter : Adapter<GetPageShareUrlQuery.Data> {
    private val RESPONSE_NAMES = listOf("pageQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPageShareUrlQuery.Data {
        var pageQueries: GetPageShareUrlQuery.PageQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageQueries =
                    com.valvorix.core.core_network.adapter.GetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // pageQueries is optional, so an absent key or a JSON null yields Data with pageQueries
        // set to null and does not throw.
        return GetPageShareUrlQuery.Data(pageQueries = pageQueries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPageShareUrlQuery.Data) {
        writer.name("pageQueries")
        // The obj().nullable() chain here must match the one in fromJson, so that written output
        // reads back to the same shape.
        com.valvorix.core.core_network.adapter.GetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pageQueries)
    }
}
