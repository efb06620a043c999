/*
 * Reads and writes PostContentFragment.Author, which holds a required __typename and a fragment
 * that UserAdapter3 parses from the very same JSON object. fromJson reads __typename first, then
 * rewinds so that UserAdapter3 can scan the object from the start. toJson writes __typename and
 * lets UserAdapter3 add its own keys alongside it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameFragmentAdapter17 : Adapter<PostContentFragment.Author> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFragment.Author {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The same object is read again for the fragment's fields
        reader.rewind()
        // This needs a reader that can rewind to the start of the current object, and the
        // __typename check runs only after the fragment has been parsed.
        val authorShortInfoFragment = UserAdapter3.fromJson(reader, customScalarAdapters)

        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return PostContentFragment.Author(
            __typename = __typename,
            authorShortInfoFragment = authorShortInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFragment.Author) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UserAdapter3.toJson(writer, customScalarAdapters, value.authorShortInfoFragment)
    }

}
