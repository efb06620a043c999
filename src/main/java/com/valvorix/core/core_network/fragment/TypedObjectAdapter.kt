/*
 * Maps a PostContentFragment.StructuredBody by reading the object twice: first for "__typename",
 * then, after rewinding, in full through DefaultValueAdapter7 for the fragment's fields. The
 * reader must support rewind, and toJson writes __typename and the fragment's fields into the same
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypedObjectAdapter: Adapter<PostContentFragment.StructuredBody> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFragment.StructuredBody {
        var typename: String? = null
        // This pass only needs __typename, because the fragment's fields come from the second read
        // after rewind.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val localizedSBFragment = DefaultValueAdapter7.fromJson(reader, customScalarAdapters)
        // __typename is checked only after the fragment has been read, so a missing one fails at
        // that point.
        return PostContentFragment.StructuredBody(
            __typename = typename ?: missingField(reader, "__typename"),
            localizedSBFragment = localizedSBFragment
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostContentFragment.StructuredBody
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DefaultValueAdapter7.toJson(writer, customScalarAdapters, value.localizedSBFragment)
    }
}
