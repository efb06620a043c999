/*
 * Parses and writes the Get object of NewsByIdQuery. That object combines its own fields
 * (__typename, link, top-level comments and related matches) with a news content fragment read
 * from the same JSON object. fromJson first reads the named fields, then rewinds the reader so
 * NewsItemFragmentAdapter can read the fragment from that object. toJson writes the own fields and
 * then lets the fragment adapter add its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.NewsByIdQuery
import com.valvorix.core.core_network.fragment.NewsItemFragmentAdapter

object CommentThreadAdapter : Adapter<NewsByIdQuery.Get> {
    private val RESPONSE_NAMES = listOf("__typename", "link", "topLevelComments", "matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsByIdQuery.Get {
        var __typename: String? = null
        var link: String? = null
        var topLevelComments: NewsByIdQuery.TopLevelComments? = null
        var matches: List<NewsByIdQuery.Match>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> topLevelComments = FeedItemAdapter3.obj().fromJson(reader, customScalarAdapters)
                // matches is a nullable list whose entries are non-null objects parsed by
                // TypenameFragmentCAdapter.
                3 -> matches = TypenameFragmentCAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding returns the reader to the start of this object. The fragment adapter then sees
        // every field, including those the loop above already consumed. Without the rewind, the
        // fragment would read from the point where the loop stopped.
        reader.rewind()
        val newsContentFragment = NewsItemFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename and topLevelComments are required, while link and matches may be null. For
        // example, an object without a link field still parses, with link set to null.
        return NewsByIdQuery.Get(
            __typename = __typename ?: missingField(reader, "__typename"),
            link = link,
            topLevelComments = topLevelComments ?: missingField(reader, "topLevelComments"),
            matches = matches,
            newsContentFragment = newsContentFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsByIdQuery.Get) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
        writer.name("topLevelComments")
        FeedItemAdapter3.obj().toJson(writer, customScalarAdapters, value.topLevelComments)
        writer.name("matches")
        TypenameFragmentCAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.matches)
        // No field name is written before the fragment, because its fields merge into this same
        // JSON object instead of nesting under a key.
        NewsItemFragmentAdapter.toJson(writer, customScalarAdapters, value.newsContentFragment)
    }
}
