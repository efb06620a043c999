/*
 * Reads a structured description in two passes over one JSON object. A first loop picks out
 * __typename; the reader is then rewound, and DefaultValueAdapter7 reads the whole object into
 * localizedSBFragment. toJson writes __typename and then the fragment's own keys into that same
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameWithNestedAdapter2 : Adapter<PostContentFeedFragment.StructuredDescription> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.StructuredDescription {
        var __typename: String? = null
        while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        }
        // The rewind runs before the __typename check, so the fragment is parsed even when
        // __typename is missing, and only afterwards does missingField reject the object.
        reader.rewind()
        val localizedSBFragment = DefaultValueAdapter7.fromJson(reader, customScalarAdapters)
        __typename ?: missingField(reader, "__typename")
        return PostContentFeedFragment.StructuredDescription(
            __typename = __typename,
            localizedSBFragment = localizedSBFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFeedFragment.StructuredDescription) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DefaultValueAdapter7.toJson(writer, customScalarAdapters, value.localizedSBFragment)
    }

}
