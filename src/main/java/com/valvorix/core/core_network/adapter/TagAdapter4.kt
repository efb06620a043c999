/*
 * Reads and writes SearchQuery.SearchObject, a search result whose __typename decides whether Tag
 * fields are parsed. Reading scans for __typename, tests it against the "Tag" type, and on a match
 * rewinds to parse the whole object again through TypenameTagFragmentAdapter. Writing puts
 * __typename first and then, if present, the Tag fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.SearchQuery
import java.io.IOException

object TagAdapter4 : Adapter<SearchQuery.SearchObject> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.SearchObject {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Unlike the missingField calls used for other fields, an absent __typename fails here
        // with an IllegalStateException from check.
        check(__typename != null) {
            "__typename was not found"
        }

        // The Tag fields are only read when the object is a Tag
        val __condition = possibleTypes("Tag").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        // For __typename "Tag" the condition is true and onTag is filled; for any other typename
        // onTag stays null.
        val onTag = if (__condition) {
            // rewind goes back to the object's first field, so the reader must be one that can
            // replay the object.
            reader.rewind()
            TypenameTagFragmentAdapter.fromJson(reader, customScalarAdapters)
        } else null
        return SearchQuery.SearchObject(
            __typename = __typename,
            onTag = onTag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchQuery.SearchObject
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val onTag = value.onTag
        if (onTag != null) {
            TypenameTagFragmentAdapter.toJson(writer, customScalarAdapters, onTag)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
