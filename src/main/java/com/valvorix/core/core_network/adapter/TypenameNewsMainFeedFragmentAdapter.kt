/*
 * Builds a MainFeedFirstLoadWithSportsQuery.Feed from a JSON object read twice. One pass collects
 * __typename; after rewind, PaginatedItemsAdapter2 reads the whole object again as
 * newsMainFeedFragment. Writing mirrors this, emitting __typename followed by the fragment's own
 * fields within one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery
import com.valvorix.core.core_network.fragment.PaginatedItemsAdapter2

object TypenameNewsMainFeedFragmentAdapter : Adapter<MainFeedFirstLoadWithSportsQuery.Feed> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.Feed {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // This second pass needs a reader that supports rewind, as the buffered reader from
        // obj(true) does; a plain streaming reader cannot go back.
        val newsMainFeedFragment = PaginatedItemsAdapter2.fromJson(reader, customScalarAdapters)

        // __typename is required; if it never appeared, missingField throws, but only after the
        // fragment has already been parsed.
        return if (_typename == null) {
            missingField(reader, "__typename")
        } else {
            MainFeedFirstLoadWithSportsQuery.Feed(_typename, newsMainFeedFragment)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.Feed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PaginatedItemsAdapter2.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
}
