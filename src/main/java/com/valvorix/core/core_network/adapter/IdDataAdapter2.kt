/*
 * Converts a single-field item of GetCurrentUserHasPostsQuery between JSON and
 * GetCurrentUserHasPostsQuery.Item, keeping only its id string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery

object IdDataAdapter2 : Adapter<GetCurrentUserHasPostsQuery.Item> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserHasPostsQuery.Item {
        var _id: String? = null
        // Only index 0 fills anything. The loop ends on the first selectName result other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object with no id key ends in missingField rather than an Item with a null id.
        return GetCurrentUserHasPostsQuery.Item(
            id = _id ?: missingField(reader, "id")
        )
    }

    /**
     * No beginObject or endObject is written here, so the caller must open and close the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserHasPostsQuery.Item) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
