/*
 * Converts a post author between JSON and PostsFeedFragment.DisplayAuthor. It reads __typename
 * itself and passes every other field to UserAdapter3, which parses the same JSON object a second
 * time after a rewind. Writing mirrors this: __typename goes first, then UserAdapter3 adds its
 * fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object AuthorAdapter : Adapter<PostsFeedFragment.DisplayAuthor> {

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostsFeedFragment.DisplayAuthor {
        var __typename: String? = null

        // Only __typename is selected here, and the loop ends as soon as selectName gives an index
        // outside RESPONSE_NAMES.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment spread is read from the same object, so start it over
        reader.rewind()
        val authorShortInfoFragment = UserAdapter3.fromJson(reader, customScalarAdapters)

        // A missing __typename makes missingField raise an error instead of building the object.
        return PostsFeedFragment.DisplayAuthor(
            __typename = __typename ?: missingField(reader, "__typename"),
            authorShortInfoFragment = authorShortInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsFeedFragment.DisplayAuthor
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UserAdapter3.toJson(writer, customScalarAdapters, value.authorShortInfoFragment)
    }
}
