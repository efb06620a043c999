/*
 * Converts the content block of TagsMainFeedFirstLoadWithTeaserQuery, which holds one optional
 * feedPAL object, between JSON and its model. In both directions the nested object is handled by
 * PaginatedItemsAdapter, wrapped so that null is allowed.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery

object FeedPalAdapter2 : Adapter<TagsMainFeedFirstLoadWithTeaserQuery.Content> {
  private val RESPONSE_NAMES: List<String> = listOf("feedPAL")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagsMainFeedFirstLoadWithTeaserQuery.Content {
    var feedPAL: TagsMainFeedFirstLoadWithTeaserQuery.FeedPAL? = null
    // The loop exits at the end of the object. A missing feedPAL key leaves the field null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> feedPAL = PaginatedItemsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    
    // There is no missingField check because the only field is nullable. An empty object therefore
    // yields Content with feedPAL null.
    return TagsMainFeedFirstLoadWithTeaserQuery.Content(
        feedPAL = feedPAL
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TagsMainFeedFirstLoadWithTeaserQuery.Content) {
    // The key is always written, as JSON null when feedPAL is null.
    writer.name("feedPAL")
    PaginatedItemsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.feedPAL)

  }
}
