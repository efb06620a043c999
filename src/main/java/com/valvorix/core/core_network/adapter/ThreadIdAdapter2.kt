/*
 * Writes the single threadId variable of DiscussionUnreadCommentsQuery as a JSON string field and
 * has no reading side.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DiscussionUnreadCommentsQuery

object ThreadIdAdapter2 {
    fun toJson(writer: JsonWriter, value: DiscussionUnreadCommentsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // threadId is written unconditionally through StringAdapter, which takes a non-null
        // String.
        writer.name("threadId")
        StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    }
}
