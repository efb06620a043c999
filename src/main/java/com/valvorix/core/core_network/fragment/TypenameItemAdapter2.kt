/*
 * Produces an AuthorHolderFragment.Author from a single JSON object. The loop first picks out
 * __typename. The reader is then rewound so UserAdapter3 can parse the author fields from the same
 * object. On output, __typename is written first and UserAdapter3 adds its fields to the object
 * the caller opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object TypenameItemAdapter2 : Adapter<AuthorHolderFragment.Author> {
    private val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorHolderFragment.Author {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Only index 0 is handled, and reaching the end of the object's names drops into
                // else and stops the loop.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields live in the same object, so read it again from the start
        reader.rewind()
        // The rewind lets UserAdapter3 see the object from its first name. Skipping it would leave
        // the reader at the object's end.
        val authorShortInfoFragment = UserAdapter3.fromJson(reader, customScalarAdapters)
        // missingField runs only here, after UserAdapter3 has finished, so a missing __typename is
        // reported after the fragment parse.
        return AuthorHolderFragment.Author(
            typename = typename ?: missingField(reader, "__typename"),
            authorShortInfoFragment = authorShortInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorHolderFragment.Author) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // UserAdapter3 writes into the same open object, right after __typename.
        UserAdapter3.toJson(writer, customScalarAdapters, value.authorShortInfoFragment)
    }
}
