/*
 * Serializes the variables of CommentListQuery as name and value pairs into a JSON object the
 * caller has already opened. The required variables are always written. The two cursors are
 * written only when they are Optional.Present, so an Absent cursor leaves its key out entirely
 * instead of sending null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.CommentListQuery
import com.valvorix.core.core_network.type.adapter.CommentsSortAdapter
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

internal object CommentsInputAdapter {

    fun write(writer: JsonWriter, value: CommentListQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("objectClass")
        ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        // A Present holding null still writes the key with a JSON null, since
        // NullableStringAdapter accepts null; only Absent omits the key.
        if (value.commentsCursor is Optional.Present) {
            writer.name("commentsCursor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.commentsCursor)
        }
        if (value.childrenCursor is Optional.Present) {
            writer.name("childrenCursor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.childrenCursor)
        }
        // Keys come out in the order of these calls, so childrenCount, and then sort, always
        // follow whichever cursors were written.
        writer.name("childrenCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.childrenCount)
        writer.name("sort")
        CommentsSortAdapter.toJson(writer, customScalarAdapters, value.sort)
    }
}
