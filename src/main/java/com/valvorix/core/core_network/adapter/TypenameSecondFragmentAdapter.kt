/*
 * Reads and writes the Tournament object of GetTagsRecommendationsQuery. It combines a required
 * __typename with the fields handled by TagFragmentAdapter2. fromJson reads __typename in a first
 * pass, then rewinds to the start of the same object and hands it to the fragment adapter. toJson
 * writes __typename and then lets the fragment adapter add its fields to the same object, so the
 * JSON stays flat.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagsRecommendationsQuery
import com.valvorix.core.core_network.fragment.TagFragmentAdapter2

object TypenameSecondFragmentAdapter : Adapter<GetTagsRecommendationsQuery.Tournament> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagsRecommendationsQuery.Tournament {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // rewind needs a reader that can replay the current object. After it, TagFragmentAdapter2
        // sees every key again, including __typename.
        val searchTagModelFragment = TagFragmentAdapter2.fromJson(reader, customScalarAdapters)
        // This check comes after the fragment read, so a failure inside the fragment is reported
        // before a missing __typename.
        if (__typename == null) missingField(reader, "__typename")
        return GetTagsRecommendationsQuery.Tournament(__typename, searchTagModelFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagsRecommendationsQuery.Tournament
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagFragmentAdapter2.toJson(writer, customScalarAdapters, value.searchTagModelFragment)
    }

}
