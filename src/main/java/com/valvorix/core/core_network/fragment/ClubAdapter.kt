/*
 * Converts a club entry of RecommendationListClubsFragment to and from JSON. The id is required,
 * and statObject is parsed by TeamStatFragmentAdapter inside a buffered object wrapper, so a null
 * or absent statObject becomes null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ClubAdapter : Adapter<RecommendationListClubsFragment.Club> {
    private val RESPONSE_KEYS = listOf("id", "statObject")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RecommendationListClubsFragment.Club {
        var id: String? = null
        var statObject: RecommendationListClubsFragment.StatObject? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole statObject before handing it to
                // TeamStatFragmentAdapter, which lets that adapter rewind within it. nullable()
                // turns a JSON null into null.
                1 -> statObject =
                        TeamStatFragmentAdapter.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is checked: {"id":"3"} yields Club("3", null), while a missing id throws through
        // missingField.
        return RecommendationListClubsFragment.Club(
            id = id ?: missingField(reader, "id"),
            statObject = statObject
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendationListClubsFragment.Club
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("statObject")
        // The same wrapper chain is used for writing, so a null statObject is written as JSON
        // null.
        TeamStatFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.statObject)
    }
}
