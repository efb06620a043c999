/*
 * Converts the data of DiscussionCommentsQuery between JSON and its model. It holds a required
 * commentsQueries object and an optional userDiscussionsQueries object. fromJson gathers both by
 * name, delegating each object to FeedQueryAdapter2 or DiscussionsAdapter, and then requires
 * commentsQueries. toJson writes both keys back through the same adapters in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionCommentsQuery

object UserDiscussionsQueriesAdapter4 : Adapter<DiscussionCommentsQuery.DiscussionCommentsData> {
  private val RESPONSE_NAMES: List<String> = listOf("commentsQueries", "userDiscussionsQueries")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscussionCommentsQuery.DiscussionCommentsData {
    var commentsQueries: DiscussionCommentsQuery.DiscussionCommentsQueries? = null
    var userDiscussionsQueries: DiscussionCommentsQuery.DiscussionCommentsUserDiscussions? = null
    // The loop ends at the end of the object. The fields may come in either order, and a repeated
    // key keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> commentsQueries = FeedQueryAdapter2.obj().fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null set this field to null. commentsQueries has no such wrapper.
        1 -> userDiscussionsQueries = DiscussionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only commentsQueries is checked. For example, {"commentsQueries":{...}} on its own parses
    // with userDiscussionsQueries null, while {"userDiscussionsQueries":null} on its own throws
    // through missingField.
    if (commentsQueries == null) missingField(reader, "commentsQueries")
    return DiscussionCommentsQuery.DiscussionCommentsData(
        commentsQueries = commentsQueries,
        userDiscussionsQueries = userDiscussionsQueries
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: DiscussionCommentsQuery.DiscussionCommentsData) {
    writer.name("commentsQueries")
    FeedQueryAdapter2.obj().toJson(writer, customScalarAdapters, value.commentsQueries)
    // The userDiscussionsQueries key is always written, as JSON null when the value is null.
    writer.name("userDiscussionsQueries")
    DiscussionsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.userDiscussionsQueries)

  }
}
