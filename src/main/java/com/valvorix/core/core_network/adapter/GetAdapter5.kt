/*
 * Reads and writes the blog queries object of the blog info query, whose single optional get field
 * is decoded by FragmentTypenameAdapter3.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetBlogInfoQuery

object GetAdapter5 : Adapter<GetBlogInfoQuery.BlogsQueries> {
    private val RESPONSE_NAMES = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogInfoQuery.BlogsQueries {

        var _get: GetBlogInfoQuery.Get? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, which lets the adapter beneath rewind over
                // it, and nullable() maps a JSON null to a null get.
                0 -> _get = FragmentTypenameAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetBlogInfoQuery.BlogsQueries(
            get = _get
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBlogInfoQuery.BlogsQueries) {
        writer.name("get")
        // Writing uses the same buffered, nullable chain, so a null get is written as JSON null
        // under the get key.
        FragmentTypenameAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.get)
    }
}
