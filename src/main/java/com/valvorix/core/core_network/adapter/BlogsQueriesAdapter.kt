/*
 * Reads and writes the top-level data of GetBlogInfoQuery, which has one nullable field,
 * blogsQueries. Reading loops over the object's names and passes the blogsQueries value to
 * GetAdapter5, wrapped in obj() and nullable(). Writing emits that single name and its value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetBlogInfoQuery.BlogsQueries
import com.valvorix.core.core_network.GetBlogInfoQuery.Data

object BlogsQueriesAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("blogsQueries")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _blogsQueries: BlogsQueries? = null
        while (true) {
            // selectName returns 0 for blogsQueries and -1 once no names remain, which ends the
            // loop; if the key never appears, the field stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _blogsQueries = GetAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(_blogsQueries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("blogsQueries")
        GetAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.blogsQueries)
    }
}
