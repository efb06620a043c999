/*
 * Converts the display-author object between JSON and PostContentFeedFragment.DisplayAuthor, where
 * the author data comes from a fragment. fromJson collects __typename, rewinds, and hands the
 * whole object to UserAdapter3. toJson writes __typename followed by that fragment's fields in the
 * same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import java.io.IOException

object ContentAdapter : Adapter<PostContentFeedFragment.DisplayAuthor> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.DisplayAuthor {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment's fields are read again from the same object
        reader.rewind()
        val authorShortInfoFragment = UserAdapter3.fromJson(reader, customScalarAdapters)

        // This check runs after the fragment has been parsed, so a missing __typename is reported
        // only once UserAdapter3 has read the object without failing.
        if (__typename == null) missingField(reader, "__typename")
        return PostContentFeedFragment.DisplayAuthor(
            __typename = __typename,
            authorShortInfoFragment = authorShortInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFeedFragment.DisplayAuthor) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No separate key is written; the fragment's fields go straight into the current object.
        UserAdapter3.toJson(writer, customScalarAdapters,value.authorShortInfoFragment)
    }
}
