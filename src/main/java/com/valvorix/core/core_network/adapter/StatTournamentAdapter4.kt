/*
 * Maps the Football object of GetTagTournamentTransfersQuery. Its single optional field,
 * stat_tournament, is an object handled by TagCareersAdapter. fromJson never fails on a missing
 * key. toJson always writes the key, using null when the value is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object StatTournamentAdapter4 : Adapter<GetTagTournamentTransfersQuery.Football> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentTransfersQuery.Football {
        var statTournament: GetTagTournamentTransfersQuery.Stat_tournament? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj() handles the nested object, and nullable() lets a JSON null through as a null
            // stat_tournament. If the key appears twice, the later value replaces the earlier one.
            statTournament =
                TagCareersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return GetTagTournamentTransfersQuery.Football(statTournament)
    }

    private val RESPONSE_NAMES = listOf("stat_tournament")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentTransfersQuery.Football
    ) {
        writer.name("stat_tournament")
        TagCareersAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_tournament)
    }

}
