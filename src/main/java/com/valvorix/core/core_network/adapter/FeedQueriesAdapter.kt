/*
 * Decodes and encodes the top-level Data of TagsMainFeedFirstLoadQuery, whose only field is a
 * required feedQueries object. The nested object goes to FeedPalResultAdapter through obj(), which
 * opens and closes the JSON object around it. The parse loop stops once selectName no longer
 * matches feedQueries, and the value is checked only after that.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery

object FeedQueriesAdapter : Adapter<TagsMainFeedFirstLoadQuery.Data> {
    private val RESPONSE_NAMES = listOf("feedQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadQuery.Data {
      var _feedQueries: TagsMainFeedFirstLoadQuery.FeedQueries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _feedQueries = FeedPalResultAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop ends without a feedQueries value, missingField raises an error rather than
      // building Data with a null field.
      return TagsMainFeedFirstLoadQuery.Data(
        feedQueries = _feedQueries ?: missingField(reader, "feedQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadQuery.Data) {
      writer.name("feedQueries")
      FeedPalResultAdapter.obj().toJson(writer, customScalarAdapters, value.feedQueries)
    }
  }
