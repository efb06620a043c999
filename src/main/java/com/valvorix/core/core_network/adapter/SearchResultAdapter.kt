package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.type.SearchObjectType
import java.io.IOException

/**
 * Key order in RESPONSE_NAMES fixes the selector numbers 0 and 1 used below.
 */
object SearchResultAdapter : com.apollographql.apollo3.api.a<SearchQuery.ObjectPage> {
    private val RESPONSE_NAMES = listOf(
        "type",
        "objects"
    )

    @Throws(IOException::class)
    override fun a(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.n
    ): SearchQuery.ObjectPage {
        var _type: SearchObjectType? = null
        var _objects: kotlin.collections.List<SearchQuery.SearchObject>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _type =
                    com.valvorix.core.core_network.type.adapter.SearchObjectTypeAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                // The list itself is required but each element may be null, since the element
                // adapter is wrapped as nullable with true.
                1 -> _objects =
                    com.apollographql.apollo3.api.b.a(com.apollographql.apollo3.api.b.c(TagAdapter4, true))
                        .a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; whichever is missing first, type before objects, is the one
        // reported.
        return SearchQuery.ObjectPage(
            type = _type ?: com.apollographql.apollo3.api.f.a(reader, "type"),
            objects = _objects ?: com.apollographql.apollo3.api.f.a(reader, "objects")
        )
    }

    override fun b(
        writer: com.apollographql.apollo3.api.json.f,
        customScalarAdapters: com.apollographql.apollo3.api.n,
        value: SearchQuery.ObjectPage
    ) {
        writer.name("type")
        com.valvorix.core.core_network.type.adapter.SearchObjectTypeAdapter.toJson(
            writer, customScalarAdapters, value.type
        )
        writer.name("objects")
        // Written with d, the list form of the write call, matching the list wrapper used when
        // reading.
        com.apollographql.apollo3.api.b.a(com.apollographql.apollo3.api.b.c(TagAdapter4, true))
            .b(writer, customScalarAdapters, value.objects)
    }
}
