/*
 * Converts the Match shape of GetTagTeamHeaderDataByIdQuery, a lone required string id, between
 * JSON and the model. The read loop collects the id, and construction fails when the id never
 * arrived. Writing emits only the id member.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object NodeIdAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Match> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.Match {
        var id: String? = null
        while (true) {
            val __field = reader.selectName(RESPONSE_NAMES)
            when (__field) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The elvis operator falls through to missingField, which throws, so a response object
        // without id stops parsing instead of producing a Match.
        return GetTagTeamHeaderDataByIdQuery.Match(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.Match
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
