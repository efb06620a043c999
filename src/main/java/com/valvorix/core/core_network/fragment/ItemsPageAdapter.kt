/*
 * Maps an object with "items" and "paginationInfo" onto PostMainFeedFragment.
 * ArticleFragmentAdapter2 reads each element of the items array, and ConditionalAdapter reads the
 * pagination object. toJson writes the two keys in the order NAMES lists them.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

public object ItemsPageAdapter : Adapter<PostMainFeedFragment> {

    private val NAMES: List<String> = listOf<String>("items", "paginationInfo")

    @Throws(exceptionClasses = [java.io.IOException::class])
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMainFeedFragment {
        var items: List<ArticleFragment.Item>? = null
        var paginationInfo: PostMainFeedFragment.PaginationInfo? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                // obj() reads each array element as a nested object, and list() repeats that over
                // the whole array. An empty array gives an empty list, which is non-null, so it
                // passes the missingField check below.
                0 -> items = ArticleFragmentAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                // obj(true) is the buffered object form, used here for ConditionalAdapter.
                1 -> paginationInfo = ConditionalAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PostMainFeedFragment(
                items = items ?: missingField(reader, "items"),
                paginationInfo = paginationInfo ?: missingField(reader, "paginationInfo")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostMainFeedFragment) {
        writer.name("items")
        ArticleFragmentAdapter2.obj().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("paginationInfo")
        ConditionalAdapter.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
