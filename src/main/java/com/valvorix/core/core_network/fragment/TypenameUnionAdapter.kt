/*
 * Converts PostContentFeedFragment.Reactions between JSON and Kotlin, keeping the object's
 * __typename next to a reactionsFragment value produced by ReactionsFragmentAdapter. Parsing makes
 * two passes over one object: first for __typename, then after rewind for the fragment. Writing
 * puts both into a single object that the caller opens and closes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameUnionAdapter : Adapter<PostContentFeedFragment.Reactions> {
    private val NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.Reactions {
        var typename: String? = null
        while (true) {
            // Keys other than __typename are not taken on this pass and are left for the second
            // pass after rewind.
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields.
        reader.rewind()
        val fragment0 = ReactionsFragmentAdapter.fromJson(reader, customScalarAdapters)
        return PostContentFeedFragment.Reactions(
            __typename = typename ?: missingField(reader, "__typename"),
            reactionsFragment = fragment0
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostContentFeedFragment.Reactions
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Called after __typename so that both land in the same object, and the adapter is given
        // only the reactionsFragment part.
        ReactionsFragmentAdapter.toJson(writer, customScalarAdapters, value.reactionsFragment)
    }
}
