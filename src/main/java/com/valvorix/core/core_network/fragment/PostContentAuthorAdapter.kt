/*
 * Reads a post author by capturing __typename, rewinding, and letting UserAdapter3 parse the same
 * object into authorShortInfoFragment; the two results form PostContentFeedFragment.Author. toJson
 * writes __typename first and then lets UserAdapter3 append its fields to the same open object, so
 * both appear flat, not nested.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object PostContentAuthorAdapter : Adapter<PostContentFeedFragment.Author> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.Author {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, UserAdapter3 would start after the fields already consumed and
        // could not read them, so the reader has to be one that can replay the object.
        reader.rewind()
        val authorShortInfoFragment = UserAdapter3.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return PostContentFeedFragment.Author(
            __typename = __typename,
            authorShortInfoFragment = authorShortInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostContentFeedFragment.Author) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,  value.__typename)
        UserAdapter3.toJson(writer, customScalarAdapters, value.authorShortInfoFragment)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )
}
