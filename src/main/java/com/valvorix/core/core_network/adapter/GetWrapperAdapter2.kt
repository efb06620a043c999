/*
 * Reads and writes NewsQueries, whose only required field is get, passing the nested object to
 * CommentThreadAdapter through obj(true). Both directions use the same adapter chain, so a change
 * to the field's adapter must be made in fromJson and writeValue together.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.NewsByIdQuery

object GetWrapperAdapter2 : Adapter<NewsByIdQuery.NewsQueries> {
    private val FIELD_NAMES = listOf("get")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsByIdQuery.NewsQueries {
        var get: NewsByIdQuery.Get? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) reads the nested object in buffered form, which lets an inner adapter
                // rewind over it.
                0 -> get = CommentThreadAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing get ends parsing through missingField rather than producing a NewsQueries with
        // no value.
        return NewsByIdQuery.NewsQueries(get ?: missingField(reader, "get"))
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsByIdQuery.NewsQueries) {
        writer.name("get")
        CommentThreadAdapter.obj(true).toJson(writer, customScalarAdapters, value.get)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsByIdQuery.NewsQueries) {
        GetWrapperAdapter2.writeValue(writer, customScalarAdapters, value)
    }
}
