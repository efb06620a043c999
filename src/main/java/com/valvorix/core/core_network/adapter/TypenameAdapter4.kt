/*
 * Decodes the Club object of GetTagsRecommendationsQuery in two passes over the same JSON object:
 * first its __typename, then, after a rewind, all the fields of TagFragmentAdapter2. toJson
 * mirrors this by writing __typename and then the fragment's fields into the same object, not into
 * a nested one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagsRecommendationsQuery.Club
import com.valvorix.core.core_network.fragment.TagFragmentAdapter2

internal object TypenameAdapter4 : Adapter<Club> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Club {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again.
        reader.rewind()
        // This runs only after the rewind. rewind needs a reader that can replay the current
        // object, such as the buffered reader that obj(true) provides. Without the rewind, the
        // fragment adapter would start at the object's end.
        val search_tag_model_fragment = TagFragmentAdapter2.fromJson(reader, customScalarAdapters)
        // The __typename check runs after the fragment has been parsed, so a missing __typename
        // still throws, only later.
        return Club(
            __typename=__typename ?: missingField(reader, "__typename"),
            searchTagModelFragment=search_tag_model_fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Club) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment, so its fields sit beside __typename as siblings
        // in the current object.
        TagFragmentAdapter2.toJson(writer, customScalarAdapters, value.searchTagModelFragment)
    }
}
