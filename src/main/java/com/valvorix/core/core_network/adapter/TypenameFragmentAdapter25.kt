/*
 * Parses the Player object of GetTagsRecommendationsQuery, made of __typename plus the fields of a
 * fragment stored as searchTagModelFragment. fromJson reads __typename in a first pass, rewinds
 * and hands the whole object to TagFragmentAdapter2. toJson writes __typename and then the
 * fragment's fields into the same object, without nesting.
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

object TypenameFragmentAdapter25 : Adapter<GetTagsRecommendationsQuery.Player> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagsRecommendationsQuery.Player {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind must come before the fragment adapter runs, because the first pass has
        // consumed the object's fields.
        reader.rewind()
        val fragment = TagFragmentAdapter2.fromJson(reader, customScalarAdapters)

        val typename = _typename
        // The fragment is parsed before __typename is checked, so a missing __typename fails only
        // after the fragment has been read.
        return GetTagsRecommendationsQuery.Player(
            __typename = typename ?: missingField(reader, "__typename"),
            searchTagModelFragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagsRecommendationsQuery.Player) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagFragmentAdapter2.toJson(writer, customScalarAdapters, value.searchTagModelFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
