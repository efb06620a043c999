/*
 * Writes the two variables of DiscussionReadCommentsMutation, threadId as a string and then
 * setReadUntil, into a JSON object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DiscussionReadCommentsMutation

public object ThreadReadInputAdapter {
  fun write(
    writer: JsonWriter,
    value_: DiscussionReadCommentsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value_.threadId)
    writer.name("setReadUntil")
    // AnyAdapter writes setReadUntil according to its runtime type, such as a string, number,
    // boolean, list or map.
    AnyAdapter.toJson(writer, customScalarAdapters, value_.setReadUntil)
  }
}
