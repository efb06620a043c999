/*
 * Converts TagsMainFeedFirstLoadWithTeaserQuery.Next between JSON and its object form: the
 * object's __typename plus a fragment that MatchFragmentAdapter parses. fromJson scans for
 * __typename, rewinds, and lets MatchFragmentAdapter parse the whole object again. On output,
 * write emits __typename and then calls MatchFragmentAdapter.write on the same writer, so the
 * fragment's fields land in the same JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object CommentFragmentWrapperAdapter: Adapter<TagsMainFeedFirstLoadWithTeaserQuery.Next> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadWithTeaserQuery.Next {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)

    // For an object whose keys are __typename plus the fragment's fields, the scan keeps only
    // __typename. missingField throws when __typename was absent, so every Next built here carries
    // a non-null type name.
    return TagsMainFeedFirstLoadWithTeaserQuery.Next(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchShortDataFragment = matchShortDataFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadWithTeaserQuery.Next) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadWithTeaserQuery.Next) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MatchFragmentAdapter.write(writer, customScalarAdapters, value.matchShortDataFragment)
  }
}
