/*
 * Builds PostMainFeedFragment.StructuredDescription from a JSON object that carries both a
 * __typename and the fields of a fragment read by DefaultValueAdapter7. The reader passes over the
 * object twice, first for __typename and then, after rewind, for the fragment, so the reader must
 * support rewinding. toJson writes both into one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameInterfaceAdapter : Adapter<PostMainFeedFragment.StructuredDescription> {
    private val NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMainFeedFragment.StructuredDescription {
        // Collected on the first pass. It is required, so if it was absent, missingField throws,
        // but only after the fragment has been read.
        var typename: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields.
        reader.rewind()
        val fragment0 = DefaultValueAdapter7.fromJson(reader, customScalarAdapters)
        return PostMainFeedFragment.StructuredDescription(
            __typename = typename ?: missingField(reader, "__typename"),
            localizedSBFragment = fragment0
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostMainFeedFragment.StructuredDescription
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object right after __typename with no nested key,
        // matching how fromJson read them from one object.
        DefaultValueAdapter7.toJson(writer, customScalarAdapters, value.localizedSBFragment)
    }
}
