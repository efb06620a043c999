/*
 * Reads one item of the match home tab feed by its type name. __typename is read first; then the
 * same object is read again as a news fragment, a post fragment, or neither, depending on which
 * possible-type check matches. toJson writes __typename and then the fields of any fragment that
 * is set, all within one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.ArticleAdapter2
import com.valvorix.core.core_network.fragment.ArticleAdapter3
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment

object SearchResultItemAdapter : Adapter<GetMatchHomeTabDataQuery.Item> {

    private val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchHomeTabDataQuery.Item {
        var __typename: String? = null
        var _newsContentFeedFragment: NewsContentFeedFragment? = null
        var _postContentFeedFragment: PostContentFeedFragment? = null

        // This pass picks out only __typename; the fragment adapters below read the object's other
        // fields after a rewind.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The possible-type checks below need the type name, so a missing __typename stops the
        // read with an IllegalStateException.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Each matching fragment is read from the same object again
        if (possibleTypes("News").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            reader.rewind()
            _newsContentFeedFragment = ArticleAdapter3.fromJson(reader, customScalarAdapters)
        }
        // The two checks are separate ifs, not else-if, so each is evaluated against the same type
        // name and each match rewinds before it reads.
        if (possibleTypes("Post").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            reader.rewind()
            _postContentFeedFragment = ArticleAdapter2.fromJson(reader, customScalarAdapters)
        }

        return GetMatchHomeTabDataQuery.Item(
            typename = __typename,
            newsContentFeedFragment = _newsContentFeedFragment,
            postContentFeedFragment = _postContentFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.Item
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null fragment writes nothing, so an item that matched neither type is written with
        // only its type name.
        value.newsContentFeedFragment?.let { ArticleAdapter3.toJson(writer, customScalarAdapters, it) }
        value.postContentFeedFragment?.let { ArticleAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
