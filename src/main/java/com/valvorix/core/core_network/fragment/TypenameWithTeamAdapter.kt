/*
 * Builds PostMainFeedFragment.Blog from a JSON object that holds a __typename and the fields of a
 * short blog fragment, and writes it back. After __typename is captured, the reader is rewound so
 * that ChannelAdapter can parse the same object from its start into blogShortInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameWithTeamAdapter : Adapter<PostMainFeedFragment.Blog> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMainFeedFragment.Blog {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields live in the same JSON object, so read it again from the start
        reader.rewind()
        // Without the rewind, ChannelAdapter would start where the first loop stopped, not at the
        // object's first field.
        val blogshortinfofragment = ChannelAdapter.fromJson(reader, customScalarAdapters)
        return PostMainFeedFragment.Blog(
            __typename = __typename ?: missingField(reader, "__typename"),
            blogShortInfoFragment = blogshortinfofragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostMainFeedFragment.Blog,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes into the object already open for __typename, so both sets of fields sit side by
        // side.
        ChannelAdapter.toJson(writer, customScalarAdapters, value.blogShortInfoFragment)
    }
}
