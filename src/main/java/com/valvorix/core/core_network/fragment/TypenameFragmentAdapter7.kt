/*
 * Reads a thread item whose fields are shared with a comment fragment. fromJson first picks out
 * __typename, then rewinds the reader and lets CommentFieldAdapter parse the same object from its
 * start into commentFragment. toJson mirrors this by writing __typename and then the fragment's
 * fields into the same object, with no nested key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.ChildThreadFragment.Item

object TypenameFragmentAdapter7 : Adapter<Item> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, CommentFieldAdapter would start after the last key already consumed
        // and miss fields. This works only on a reader that can rewind, such as the map-backed one
        // a buffered obj(true) produces.
        reader.rewind()
        val commentFragment = CommentFieldAdapter.fromJson(reader, customScalarAdapters)
        return Item(
            __typename = typename ?: missingField(reader, "__typename"),
            commentFragment = commentFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CommentFieldAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.commentFragment,
        )
    }
}
