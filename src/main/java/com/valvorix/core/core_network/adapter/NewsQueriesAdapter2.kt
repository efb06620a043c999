/*
 * Converts the top-level Data of MultipleTagNewsFeedQuery to and from JSON. Data holds one
 * required object, newsQueries, whose fields FeedAdapter7 handles. obj() wraps FeedAdapter7 so
 * that the nested object's braces are opened and closed around it in both directions. While
 * reading, other names at this level are skipped.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery

public object NewsQueriesAdapter2 : Adapter<MultipleTagNewsFeedQuery.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MultipleTagNewsFeedQuery.Data {
    var newsQueries: MultipleTagNewsFeedQuery.NewsQueries? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> newsQueries =
            FeedAdapter7.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no newsQueries key, missingField throws, so a Data that is returned always carries
    // newsQueries.
    return MultipleTagNewsFeedQuery.Data(
      newsQueries = newsQueries ?: missingField(reader, "newsQueries")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MultipleTagNewsFeedQuery.Data,
  ) {
    writer.name("newsQueries")
    FeedAdapter7.obj().toJson(writer, customScalarAdapters,
        value.newsQueries)
  }

  private val RESPONSE_NAMES: List<String> = listOf("newsQueries")
}
