/*
 * Encodes and decodes the Data root of DiscussionUnreadCommentsQuery, whose one field,
 * userDiscussionsQueries, is optional. The nested object is handled by FetchUserDiscussionsAdapter
 * under obj().nullable(), so a JSON null maps to a null field and back. Unlike the required roots,
 * this adapter never calls missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionUnreadCommentsQuery

object UserDiscussionsQueriesAdapter3 : Adapter<DiscussionUnreadCommentsQuery.Data> {
    private val RESPONSE_NAMES = listOf("userDiscussionsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionUnreadCommentsQuery.Data {
      var _userDiscussionsQueries: DiscussionUnreadCommentsQuery.UserDiscussionsQueries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userDiscussionsQueries = FetchUserDiscussionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both a null value and a missing userDiscussionsQueries key yield Data with a null field,
      // so callers cannot tell the two apart.
      return DiscussionUnreadCommentsQuery.Data(
        userDiscussionsQueries = _userDiscussionsQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionUnreadCommentsQuery.Data) {
      writer.name("userDiscussionsQueries")
      // A null field is written as an explicit JSON null under the key, never omitted.
      FetchUserDiscussionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userDiscussionsQueries)
    }
  }
