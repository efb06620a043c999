/*
 * Maps one page of search results for SearchQuery between JSON and ObjectPage. The type field is
 * an enum handled by SearchObjectTypeAdapter, and objects is a list whose elements are read by
 * TagAdapter4 through buffered object wrappers.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.type.SearchObjectType
import java.io.IOException

object SearchResultAdapter : com.apollographql.apollo3.api.Adapter<SearchQuery.ObjectPage> {
    private val RESPONSE_NAMES = listOf(
        "type",
        "objects"
    )

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SearchQuery.ObjectPage {
        var _type: SearchObjectType? = null
        var _objects: kotlin.collections.List<SearchQuery.SearchObject>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The enum adapter is called directly, without a nullable wrapper, because type is
                // non-null in ObjectPage.
                0 -> _type =
                    com.valvorix.core.core_network.type.adapter.SearchObjectTypeAdapter.fromJson(
                        reader, customScalarAdapters
                    )
                1 -> _objects =
                    com.apollographql.apollo3.api.Adapters.list(com.apollographql.apollo3.api.Adapters.obj(TagAdapter4, true))
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields must be present. type is checked first, so a reply missing both reports
        // type, while an empty objects array still passes as an empty list.
        return SearchQuery.ObjectPage(
            type = _type ?: com.apollographql.apollo3.api.missingField(reader, "type"),
            objects = _objects ?: com.apollographql.apollo3.api.missingField(reader, "objects")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: SearchQuery.ObjectPage
    ) {
        // type is written before objects, which fixes the key order of the output; reading does
        // not depend on that order, because fromJson matches keys by name.
        writer.name("type")
        com.valvorix.core.core_network.type.adapter.SearchObjectTypeAdapter.toJson(
            writer, customScalarAdapters, value.type
        )
        writer.name("objects")
        com.apollographql.apollo3.api.Adapters.list(com.apollographql.apollo3.api.Adapters.obj(TagAdapter4, true))
            .toJson(writer, customScalarAdapters, value.objects)
    }
}
