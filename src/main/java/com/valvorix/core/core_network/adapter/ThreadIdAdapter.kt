/*
 * Converts SetUserDiscussionRead of DiscussionReadCommentsMutation to and from JSON; its only
 * field is the required string threadID. fromJson keeps the string found under threadID, lets the
 * reader skip other names and then builds the result. toJson writes that one pair into the object
 * the caller opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.DiscussionReadCommentsMutation

public object ThreadIdAdapter : Adapter<DiscussionReadCommentsMutation.SetUserDiscussionRead> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscussionReadCommentsMutation.SetUserDiscussionRead {
    var threadId: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> threadId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Names are matched exactly, so a response key spelled threadId is skipped as unknown, and
    // missingField then throws for threadID.
    return DiscussionReadCommentsMutation.SetUserDiscussionRead(
      threadID = threadId ?: missingField(reader, "threadID")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiscussionReadCommentsMutation.SetUserDiscussionRead,
  ) {
    writer.name("threadID")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadID)
  }

  private val RESPONSE_NAMES: List<String> = listOf("threadID")
}
