/*
 * Converts an Item of CurrentUserDiscussionsQuery between JSON and its Kotlin model. fromJson
 * gathers four fields into nullable locals as the names arrive, in whatever order the JSON has
 * them, then builds the Item. toJson writes the same four fields in a fixed order. Both nested
 * objects go through buffered object adapters, so the whole nested object is held in memory before
 * the inner adapter reads it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery

public object ChatThreadAdapter : Adapter<CurrentUserDiscussionsQuery.Item> {
  /**
   * The positions in this list are the indices selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "threadInitialComment", "userFirstComment",
      "unreadMessagesCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentUserDiscussionsQuery.Item {
    var id: String? = null
    var threadInitialComment: CurrentUserDiscussionsQuery.ThreadInitialComment? = null
    var userFirstComment: CurrentUserDiscussionsQuery.UserFirstComment? = null
    var unreadMessagesCount: Int? = null


    // selectName skips names that are not in the list and returns -1 at the end of the object,
    // which reaches else and ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> threadInitialComment =
            TypenameFragmentAdapter41.obj(true).fromJson(reader, customScalarAdapters)
        2 -> userFirstComment = TypedFeedItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
        3 -> unreadMessagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required: input such as {"id":"a","unreadMessagesCount":3} leaves
    // threadInitialComment null, and missingField throws instead of returning an Item.
    return CurrentUserDiscussionsQuery.Item(
      id = id ?: missingField(reader, "id"),
      threadInitialComment = threadInitialComment ?: missingField(reader, "threadInitialComment"),
      userFirstComment = userFirstComment ?: missingField(reader, "userFirstComment"),
      unreadMessagesCount = unreadMessagesCount ?: missingField(reader, "unreadMessagesCount")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentUserDiscussionsQuery.Item,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)


    writer.name("threadInitialComment")
    TypenameFragmentAdapter41.obj(true).toJson(writer, customScalarAdapters, value.threadInitialComment)


    writer.name("userFirstComment")
    TypedFeedItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.userFirstComment)

    writer.name("unreadMessagesCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.unreadMessagesCount)
  }
}
