/*
 * Reads and writes DiscussionMainInfoQuery.ParentObject, an object that may be a Post or a News.
 * fromJson first scans for __typename. For each type that matches, it rewinds the reader to the
 * start of the object and lets IdPostTitleAdapter or NewsTitleAdapter read the same fields again.
 * toJson writes __typename and then lets each non-null type part write its own fields into that
 * same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.DiscussionMainInfoQuery

object FeedItemAdapter : Adapter<DiscussionMainInfoQuery.ParentObject> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscussionMainInfoQuery.ParentObject {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename = _typename
    // A missing __typename throws IllegalStateException here, because without it no type part can
    // be chosen.
    check(__typename != null) {
      "__typename was not found"
    }
    // Each type-specific part is read only when the object's type matches
    var onPost: DiscussionMainInfoQuery.OnPost? = null
    // This is true when __typename is Post. For example, News skips this block and leaves onPost
    // null, while the next check reads onNews.
    if (possibleTypes("Post").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The scan for __typename has already moved the reader past that key, so it goes back to the
      // start of the object before the Post part reads it.
      reader.rewind()
      onPost = IdPostTitleAdapter.fromJson(reader, customScalarAdapters)
    }
    var onNews: DiscussionMainInfoQuery.OnNews? = null
    if (possibleTypes("News").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onNews = NewsTitleAdapter.fromJson(reader, customScalarAdapters)
    }
    return DiscussionMainInfoQuery.ParentObject(
      __typename = __typename,
      onPost = onPost,
      onNews = onNews
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscussionMainInfoQuery.ParentObject,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val onPost = value.onPost
    if (onPost != null) {
      IdPostTitleAdapter.toJson(writer, customScalarAdapters, onPost)
    }
    val onNews = value.onNews
    if (onNews != null) {
      NewsTitleAdapter.toJson(writer, customScalarAdapters, onNews)
    }
  }
}
