/*
 * Writes the variables of DiscussionCommentsQuery as name and value pairs into an object the
 * caller has already opened. All six variables are written every time, with non-null adapters and
 * in a fixed order. There is no Optional handling, so no key is ever left out.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DiscussionCommentsQuery
import com.valvorix.core.core_network.type.adapter.CommentsSortAdapter
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

internal object ThreadInputAdapter {

    fun write(writer: JsonWriter, value: DiscussionCommentsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("objectClass")
        ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("threadId")
        StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
        writer.name("sort")
        CommentsSortAdapter.toJson(writer, customScalarAdapters, value.sort)
        // childrenCursor goes through the plain StringAdapter, so unlike the cursors in
        // CommentsInputAdapter it is always sent as a string.
        writer.name("childrenCursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.childrenCursor)
        writer.name("childrenCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.childrenCount)
    }
}
