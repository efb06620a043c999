/*
 * Reads and writes GetBestPostsQuery.Reactions, which carries a single required integer likeCount.
 * IntAdapter converts the number in both directions, and a missing key is reported through
 * missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetBestPostsQuery

object LikeCountAdapter : Adapter<GetBestPostsQuery.Reactions> {
    private val RESPONSE_NAMES = listOf("likeCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Reactions {
      // Declared nullable only to detect absence. A likeCount of 0 is still non-null, so it passes
      // the elvis check; only a key that never appeared reaches missingField.
      var _likeCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBestPostsQuery.Reactions(
        likeCount = _likeCount ?: missingField(reader, "likeCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.Reactions) {
      writer.name("likeCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    }
  }
