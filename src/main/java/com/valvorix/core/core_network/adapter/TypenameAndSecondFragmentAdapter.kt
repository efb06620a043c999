/*
 * Builds MainFeedFirstLoadQuery's NewsFeed from a single JSON object that is read twice: once for
 * __typename, and once, after rewind, by PaginatedItemsAdapter2 for the fragment fields.
 * writeValue writes __typename and then lets the fragment adapter write into the same object,
 * without opening a nested object here.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.MainFeedFirstLoadQuery
import com.valvorix.core.core_network.fragment.PaginatedItemsAdapter2

object TypenameAndSecondFragmentAdapter : Adapter<MainFeedFirstLoadQuery.NewsFeed> {
    private val FIELD_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.NewsFeed {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Without the rewind above, this read would begin after the fields the first loop already
        // consumed.
        val _newsMainFeedFragment = PaginatedItemsAdapter2.fromJson(reader, customScalarAdapters)
        // The result pairs the string read in the first pass with the fragment model. If
        // __typename never appeared, missingField fails here even though the fragment was already
        // parsed.
        return MainFeedFirstLoadQuery.NewsFeed(_typename ?: missingField(reader, "__typename"), _newsMainFeedFragment)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.NewsFeed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PaginatedItemsAdapter2.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.NewsFeed) {
        TypenameAndSecondFragmentAdapter.writeValue(writer, customScalarAdapters, value)
    }
}
