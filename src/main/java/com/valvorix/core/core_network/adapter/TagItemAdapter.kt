/*
 * Reads and writes a participant of GetTournamentMatchesTabFiltersDataQuery as an id string plus
 * an optional tag object handled by IdTitleAdapter, typed with the Tag2 class of
 * GetTagTournamentTransfersQuery.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object TagItemAdapter : Adapter<GetTournamentMatchesTabFiltersDataQuery.Participant> {
    private val RESPONSE_NAMES = listOf("id", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentMatchesTabFiltersDataQuery.Participant {
        var id: String? = null
        var tag: GetTagTournamentTransfersQuery.Tag2? = null
        // The when loop accepts the two keys in any order and stops on any other result from
        // selectName. For example, {"tag":null,"id":"5"} gives id "5" and tag null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tag = IdTitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTournamentMatchesTabFiltersDataQuery.Participant(
            id = id ?: missingField(reader, "id"),
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentMatchesTabFiltersDataQuery.Participant) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        // Both keys are always written, with tag as JSON null when it is null, so a missing tag
        // and a null tag serialize the same way.
        IdTitleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
