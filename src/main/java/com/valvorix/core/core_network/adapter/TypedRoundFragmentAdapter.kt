/*
 * Reads and writes the top-level comments object of PostsByIdQuery, made up of its __typename and
 * a comments-feed fragment that PagedItemsAdapter parses from the same JSON object. fromJson reads
 * __typename in one pass and then rewinds so the fragment adapter can read the object from its
 * start. writeValue reverses this: __typename first, then the fragment adapter writes into the
 * same writer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.PostsByIdQuery
import com.valvorix.core.core_network.fragment.PagedItemsAdapter

object TypedRoundFragmentAdapter : Adapter<PostsByIdQuery.TopLevelComments> {
    /**
     * The first pass picks out only __typename; the fragment's own fields are read in the second
     * pass.
     */
    private val KEYS = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostsByIdQuery.TopLevelComments {
        var topLevelComments_typename: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> topLevelComments_typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __typename = topLevelComments_typename

        // The fragment is read from the start of the same object
        reader.rewind()
        // This call runs before the presence of __typename is checked, so a missing __typename
        // surfaces through missingField only after the fragment has been parsed.
        val commentsFeedFragment = PagedItemsAdapter.fromJson(reader, customScalarAdapters)

        return PostsByIdQuery.TopLevelComments(
            __typename = __typename ?: missingField(reader, "__typename"),
            commentsFeedFragment = commentsFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsByIdQuery.TopLevelComments
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsByIdQuery.TopLevelComments
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key name comes before this call, so the fragment adapter's output follows directly
        // after the __typename entry.
        PagedItemsAdapter.toJson(writer, customScalarAdapters, value.commentsFeedFragment)
    }
}
