/*
 * Converts CreateCommentMutation.Create to and from JSON. It combines a required "__typename" with
 * a comment fragment held in commentFragment. CommentFieldAdapter reads the fragment from the same
 * object this adapter scans, so parsing happens in two passes joined by rewind(). On output, both
 * writers share one open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.CreateCommentMutation
import com.valvorix.core.core_network.fragment.CommentFieldAdapter

object JTypenameFragmentAdapter : Adapter<CreateCommentMutation.Create> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateCommentMutation.Create {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This pass stores only "__typename". The rewind below lets the fragment see every
                // field, whatever this loop passed over.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object, so start over
        reader.rewind()
        val commentFragment = CommentFieldAdapter.fromJson(reader, customScalarAdapters)

        return CreateCommentMutation.Create(
            typename ?: missingField(reader, "__typename"),
            commentFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCommentMutation.Create
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // CommentFieldAdapter writes straight into the current object, so the caller must have
        // begun that object before calling toJson.
        CommentFieldAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
    }
}
