/*
 * Reads and writes one item of the TagsMainFeedFirstLoadWithTeaserQuery feed union, which is
 * either News or Post. Parsing first finds __typename, then rewinds so that ArticleAdapter3 or
 * ArticleAdapter2 can read the same object as a NewsContentFeedFragment or a
 * PostContentFeedFragment; a fragment that does not match stays null. Writing emits __typename and
 * then the fields of each fragment that is set, all into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery
import com.valvorix.core.core_network.fragment.ArticleAdapter2
import com.valvorix.core.core_network.fragment.ArticleAdapter3
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment

internal object NewsOrPostUnionAdapter : Adapter<TagsMainFeedFirstLoadWithTeaserQuery.Item> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadWithTeaserQuery.Item {
    var __typename: String? = null
    var newsContentFeedFragment: NewsContentFeedFragment? = null
    var postContentFeedFragment: PostContentFeedFragment? = null

    while (true) {
      // Only __typename is picked out on this pass; the fragment fields are read later, after
      // rewinding.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without __typename no fragment can be chosen, so the parse fails here with an
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }

    // The same object is read again for each fragment matching its __typename
    if (possibleTypes("News").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind returns to the start of the object, so the fragment sees every field, including
      // those passed over while looking for __typename. For __typename "News", only this branch
      // runs and postContentFeedFragment stays null.
      reader.rewind()
      newsContentFeedFragment = ArticleAdapter3.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("Post").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      postContentFeedFragment = ArticleAdapter2.fromJson(reader, customScalarAdapters)
    }
    return TagsMainFeedFirstLoadWithTeaserQuery.Item(
      newsContentFeedFragment = newsContentFeedFragment,
      postContentFeedFragment = postContentFeedFragment,
      __typename = __typename,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadWithTeaserQuery.Item) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment writes its fields with no name of its own, so they land flat beside __typename
    // in one object.
    if (value.newsContentFeedFragment != null) {
      ArticleAdapter3.toJson(writer, customScalarAdapters, value.newsContentFeedFragment)
    }
    if (value.postContentFeedFragment != null) {
      ArticleAdapter2.toJson(writer, customScalarAdapters, value.postContentFeedFragment)
    }
  }

  private val RESPONSE_NAMES = listOf(
    "__typename",
  )
}
