/*
 * Decodes one item of ClubMainFeedQuery, a polymorphic object that may carry a news fragment or a
 * post fragment depending on its __typename. After the typename is read, each fragment whose type
 * condition matches rewinds the reader and parses the whole object through its own adapter;
 * fragments that don't match stay null. Writing emits __typename and then the fields of whichever
 * fragments are present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.ClubMainFeedQuery.Item
import com.valvorix.core.core_network.fragment.ArticleAdapter2
import com.valvorix.core.core_network.fragment.ArticleAdapter3
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment

object TypedItemAdapter : Adapter<Item> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The typename is needed to choose the fragments, so if it is absent this throws
        // IllegalStateException with this message instead of going through missingField.
        checkNotNull(__typename) { "__typename was not found" }
        // Each fragment matching the typename re-reads the object from its start
        var newsContentFeedFragment: NewsContentFeedFragment? = null
        // evaluate tests the typename against the possible types and also accounts for
        // @include/@skip variables and deferred fragments. For example, __typename "Post" skips
        // this block and fills only postContentFeedFragment, and any other typename leaves both
        // fragments null.
        if (possibleTypes("News").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            newsContentFeedFragment = ArticleAdapter3.fromJson(reader, customScalarAdapters)
        }
        var postContentFeedFragment: PostContentFeedFragment? = null
        if (possibleTypes("Post").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            postContentFeedFragment = ArticleAdapter2.fromJson(reader, customScalarAdapters)
        }
        return Item(
            __typename = __typename,
            newsContentFeedFragment = newsContentFeedFragment,
            postContentFeedFragment = postContentFeedFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.newsContentFeedFragment?.let { ArticleAdapter3.toJson(writer, customScalarAdapters, it) }
        value.postContentFeedFragment?.let { ArticleAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
