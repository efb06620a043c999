/*
 * Reads and writes the single "clubs" field of RecommendationListClubsFragment, decoding each
 * element through ClubAdapter. toJson writes just the name and value, leaving the enclosing object
 * to the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ClubsAdapter : Adapter<RecommendationListClubsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("clubs")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RecommendationListClubsFragment {
        var clubs: List<RecommendationListClubsFragment.Club>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() admits a JSON null, and list() reads an array whose items ClubAdapter
                // reads as objects; a null value and an absent key both give clubs = null.
                0 -> clubs = ClubAdapter.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RecommendationListClubsFragment(
            clubs = clubs
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationListClubsFragment) {
        writer.name("clubs")
        ClubAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.clubs)
    }

}
