/*
 * Handles the Data root of PostsByUserIdQuery, which has one required postQueries object. Parsing
 * delegates that object to FeedAdapter8 wrapped in obj(), and serialising writes the key and then
 * delegates the same way. The same adapter is used in both directions, so output read back in
 * gives an equal structure.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsByUserIdQuery

object PostQueriesAdapter4 : Adapter<PostsByUserIdQuery.Data> {
    private val RESPONSE_NAMES = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByUserIdQuery.Data {
      var _postQueries: PostsByUserIdQuery.PostQueries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _postQueries = FeedAdapter8.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent postQueries key makes missingField throw here.
      return PostsByUserIdQuery.Data(
        postQueries = _postQueries ?: missingField(reader, "postQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByUserIdQuery.Data) {
      writer.name("postQueries")
      FeedAdapter8.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
  }
