/*
 * Converts the one-field JSON object holding "active" to and from
 * GetTeamLineUpLoanPlayersQuery.Injury. fromJson scans keys until selectName returns an index
 * other than 0, then requires that active was read. toJson writes the same single key back with
 * BooleanAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object ActiveStateAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.Injury> {
    /**
     * The position of each name in this list is the index selectName returns, so it must match the
     * 0 branch below.
     */
    private val RESPONSE_NAMES = listOf(
        "active",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.Injury {
        var active: Boolean? = null

        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing active fails here, so Injury is never built with a null flag.
        check(active != null) { missingField(reader, "active") }

        return GetTeamLineUpLoanPlayersQuery.Injury(
            active = active
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.Injury) {
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
}
