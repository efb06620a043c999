/*
 * Reads the current object of GetPlayerTeaserMatchesQuery by first taking __typename and then
 * rewinding, so MatchFragmentAdapter can read the same object into matchShortDataFragment. toJson
 * mirrors this, writing __typename first and then the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object TeaserCurrentAdapter : Adapter<GetPlayerTeaserMatchesQuery.Current> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Current {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without the rewind, the fragment adapter would start after __typename and miss whatever
        // the loop had passed.
        reader.rewind()
        val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required, so an object without it makes missingField throw, even though
        // the fragment was already read.
        return GetPlayerTeaserMatchesQuery.Current(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Current) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment writes its fields straight into the current object, with no name of its
        // own.
        MatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
