/*
 * Converts an object carrying a required seasons array between JSON and
 * GetTableBySeasonIdQuery.TeamSeasonsRaw, with each element handled by BracketsAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTableBySeasonIdQuery

object SeasonsAdapter5 : Adapter<GetTableBySeasonIdQuery.TeamSeasonsRaw> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.TeamSeasonsRaw {
        var seasons: List<GetTableBySeasonIdQuery.Brackets>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) uses the buffered form, which reads each element object fully into
                // memory before BracketsAdapter sees it and so allows rewinding inside it; toJson
                // uses the same wrapper so both directions match.
                0 -> seasons = BracketsAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent seasons key reaches missingField, while an empty array gives an empty list and
        // passes.
        return GetTableBySeasonIdQuery.TeamSeasonsRaw(
                seasons = seasons ?: missingField(reader, "seasons")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableBySeasonIdQuery.TeamSeasonsRaw) {
        writer.name("seasons")
        BracketsAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.seasons)
    }

    private val RESPONSE_NAMES: List<String> = listOf("seasons")
}
