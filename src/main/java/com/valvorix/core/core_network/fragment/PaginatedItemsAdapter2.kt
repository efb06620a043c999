/*
 * Converts a news feed page, a list of items plus pagination info, to and from
 * NewsMainFeedFragment. fromJson reads both fields by name and fails if either is missing. toJson
 * writes them back with the same adapter chains.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import java.io.IOException

object PaginatedItemsAdapter2 : Adapter<NewsMainFeedFragment> {

    private val RESPONSE_NAMES: List<String> = listOf("items", "paginationInfo")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsMainFeedFragment {
        var items: List<NewsMainFeedFragment.Item>? = null
        var paginationInfo: NewsMainFeedFragment.PaginationInfo? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = ArticleFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // The pagination object is read in buffered mode through obj(true); it has no
                // nullable() wrapper, so it must be present as an object.
                1 -> paginationInfo = PaginationByPageAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The elvis operators fall through to missingField, which throws. Because items is checked
        // first, an object lacking both fields reports items.
        return NewsMainFeedFragment(
            items = items ?: missingField(reader, "items"),
            paginationInfo = paginationInfo ?: missingField(reader, "paginationInfo")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsMainFeedFragment) {
        writer.name("items")
        ArticleFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("paginationInfo")
        PaginationByPageAdapter.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
