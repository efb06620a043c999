/*
 * Converts a match object from the posts-by-ID query between JSON and Kotlin, pairing __typename
 * with the match content fragment parsed by MatchLiteTeaserDataFragmentAdapter. The first pass
 * records only __typename. A rewind then lets the fragment adapter read every field of the same
 * object again.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.PostsByIdQuery
import com.valvorix.core.core_network.fragment.MatchLiteTeaserDataFragmentAdapter

internal object TypenameFragmentWrapperAdapter2 : Adapter<PostsByIdQuery.Match> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByIdQuery.Match {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is captured in this pass. Every other key of the object is left
                // for the fragment adapter to read after the rewind.
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Re-read the same object from its start to parse the fragment fields
        val _fragment0 = reader.run {
            rewind()
            MatchLiteTeaserDataFragmentAdapter.fromJson(this, customScalarAdapters)
        }

        // A missing __typename fails through missingField even when the fragment parsed
        // successfully, because the fragment is read before this check runs.
        return PostsByIdQuery.Match(
        __typename = _typename ?: missingField(reader, "__typename"),
        matchContentDataFragment = _fragment0
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByIdQuery.Match) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchLiteTeaserDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchContentDataFragment)
    }

    private val RESPONSE_NAMES = listOf(
    "__typename"
    )
}
