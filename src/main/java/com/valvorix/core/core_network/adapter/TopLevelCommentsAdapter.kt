/*
 * Builds a Get post value from one JSON object in two passes: the field loop reads __typename, the
 * required topLevelComments and the optional matches list, then the reader rewinds so
 * ArticleAdapter can read the post-content fragment from the same object. toJson mirrors this,
 * writing the three fields and then letting ArticleAdapter add the fragment's fields to the same
 * open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsByIdQuery.Get
import com.valvorix.core.core_network.PostsByIdQuery.Match
import com.valvorix.core.core_network.PostsByIdQuery.TopLevelComments
import com.valvorix.core.core_network.fragment.ArticleAdapter

object TopLevelCommentsAdapter : Adapter<Get> {
  val RESPONSE_NAMES = listOf("__typename", "topLevelComments", "matches")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Get {
    var __typename: String? = null
    var topLevelComments: TopLevelComments? = null
    var matches: List<Match>? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object, so an adapter inside it that rewinds can replay it.
        1 -> topLevelComments = TypedRoundFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // Only the list itself may be null, and an absent key also leaves it null; the items are
        // not wrapped in nullable, so each entry must be an object that parses as a Match.
        2 -> matches = TypenameFragmentWrapperAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the start of the same object
    reader.rewind()
    val result_PostContentFragment = ArticleAdapter.fromJson(reader, customScalarAdapters)
    // __typename and topLevelComments are required, and whichever is missing makes missingField
    // throw, with __typename checked first.
    return Get(
      __typename = __typename ?: missingField(reader, "__typename"),
      topLevelComments = topLevelComments ?: missingField(reader, "topLevelComments"),
      matches = matches,
      postContentFragment = result_PostContentFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Get) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("topLevelComments")
    TypedRoundFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.topLevelComments)
    writer.name("matches")
    TypenameFragmentWrapperAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.matches)
    ArticleAdapter.toJson(writer, customScalarAdapters, value.postContentFragment)
  }
}
