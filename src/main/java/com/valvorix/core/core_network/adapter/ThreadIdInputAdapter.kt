/*
 * Writes the single "threadId" variable of DiscussionMainInfoQuery into a request as a JSON array
 * of strings.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.valvorix.core.core_network.DiscussionMainInfoQuery

object ThreadIdInputAdapter {
    fun toJson(
        writer: JsonWriter,
        value: DiscussionMainInfoQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("threadId")
        // list() writes a JSON array with one string per element, so an empty list gives [].
        StringAdapter.list()
            .toJson(writer, customScalarAdapters, value.threadId)
    }
}
