/*
 * Decodes a TagsMainFeedFirstLoadQuery.Item whose shape depends on its __typename. It reads the
 * typename first, then rewinds and reads the whole object again with ArticleAdapter3 when the type
 * is News, or with ArticleAdapter2 when it is Post. The item keeps the typename and two nullable
 * fragment fields, and at most one of them is set for a given type name. Writing mirrors this by
 * emitting the typename and then the fields of each non-null fragment into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery
import com.valvorix.core.core_network.fragment.ArticleAdapter2
import com.valvorix.core.core_network.fragment.ArticleAdapter3
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment

object NewsOrPostAdapter : Adapter<TagsMainFeedFirstLoadQuery.Item> {
    /**
     * Only __typename is matched in the first pass; the fragment fields are read later, after
     * rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadQuery.Item {
        var __typename: String? = null
        var _newsContentFeedFragment: NewsContentFeedFragment? = null
        var _postContentFeedFragment: PostContentFeedFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike missing fields elsewhere, a missing __typename throws IllegalStateException
        // directly, since no fragment can be chosen without it.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // Each fragment applies only to its own type and is read from the start of the object
        if (possibleTypes("News").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // rewind goes back to the start of the current object, so the fragment adapter sees
            // every field, __typename included.
            reader.rewind()
            _newsContentFeedFragment = ArticleAdapter3.fromJson(reader, customScalarAdapters)
        }
        // For __typename "Post" the News check above was false, so only this branch runs and the
        // result has postContentFeedFragment set and newsContentFeedFragment null. A type that
        // matches neither check leaves both fragments null.
        if (possibleTypes("Post").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            _postContentFeedFragment = ArticleAdapter2.fromJson(reader, customScalarAdapters)
        }
        return TagsMainFeedFirstLoadQuery.Item(
            __typename = __typename,
            newsContentFeedFragment = _newsContentFeedFragment,
            postContentFeedFragment = _postContentFeedFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadQuery.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written before a fragment. Its fields go straight into this object next to
        // __typename, matching how fromJson read them from the same object.
        if (value.newsContentFeedFragment != null) {
            ArticleAdapter3.toJson(writer, customScalarAdapters, value.newsContentFeedFragment)
        }
        if (value.postContentFeedFragment != null) {
            ArticleAdapter2.toJson(writer, customScalarAdapters, value.postContentFeedFragment)
        }
    }
}
