/*
 * Reads a ChildThread from one object in two passes. It first takes __typename, and after the
 * reader is rewound, PaginatedItemsAdapter parses the same object as childThreadFragment. Writing
 * emits __typename and then the fragment's fields flat in the same object. The rewind needs a
 * buffered reader, such as the one obj(true) sets up.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.CommentsFeedFragment.ChildThread

object TypenameNodeAdapter4 : Adapter<ChildThread> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildThread {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object, so start it over
        reader.rewind()
        val childThreadFragment = PaginatedItemsAdapter.fromJson(reader, customScalarAdapters)

        // This check runs after the fragment read, so a missing __typename throws only once the
        // fragment has been parsed.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return ChildThread(__typename, childThreadFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildThread) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        PaginatedItemsAdapter.toJson(writer, customScalarAdapters, value.childThreadFragment)
    }
}
