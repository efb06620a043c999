/*
 * Converts TagsMainFeedFirstLoadWithTeaserQuery.Last, which is a __typename plus a match
 * short-data fragment read from the same JSON object. fromJson takes __typename in a first pass,
 * rewinds to the object's start, and hands the whole object to MatchShortDataFragmentAdapter.
 * toJson mirrors this by writing __typename and then the fragment's fields side by side.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery
import com.valvorix.core.core_network.fragment.MatchShortDataFragmentAdapter

object TypedFragmentDetailAdapter : Adapter<TagsMainFeedFirstLoadWithTeaserQuery.Last> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagsMainFeedFirstLoadWithTeaserQuery.Last
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        // Fragment fields are written flat into the current object, with no key of their own, so
        // the output has the same shape the reader expects.
        MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagsMainFeedFirstLoadWithTeaserQuery.Last {
        var typename: String? = null


        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        // rewind works only on a reader able to go back, such as a buffered one. The fragment is
        // always parsed here, with no type check like the one in PaginatedTypenameAdapter.
        val matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)

        return TagsMainFeedFirstLoadWithTeaserQuery.Last(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment
        )
    }
}
