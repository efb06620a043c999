/*
 * Decodes the topLevelComments object of NewsByIdQuery as its __typename plus a fragment that
 * PagedItemsAdapter reads from the same object. The reader is scanned once for __typename, then
 * rewound so the fragment adapter sees every field. Writing emits __typename and lets the fragment
 * adapter add its own fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.NewsByIdQuery.TopLevelComments
import com.valvorix.core.core_network.fragment.PagedItemsAdapter

object FeedItemAdapter3 : Adapter<TopLevelComments> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopLevelComments {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind is needed because the loop above has already consumed names;
        // PagedItemsAdapter reads the whole object again from its first name.
        reader.rewind()
        val commentsFeedFragment = PagedItemsAdapter.fromJson(reader, customScalarAdapters)
        // This check runs after the fragment is parsed, so a fragment error shows up before a
        // missing __typename does.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return TopLevelComments(__typename, commentsFeedFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopLevelComments) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PagedItemsAdapter.toJson(writer, customScalarAdapters, value.commentsFeedFragment)
    }
}
