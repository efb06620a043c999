/*
 * Writes PageArgs as request input with the two required integer fields page and pageSize. Reading
 * it from JSON is refused, because the type only serves as input.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.PageArgs

object PageArgsAdapter : Adapter<PageArgs> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PageArgs {
        // Any attempt to parse PageArgs from a response fails here immediately.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageArgs) {
        // Only name/value pairs are written, with no braces, so the caller must open the object
        // first, as PaginationInputAdapter does through obj(). For example, page 2 and pageSize 20
        // yield "page":2,"pageSize":20.
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, value.page)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    }
}
