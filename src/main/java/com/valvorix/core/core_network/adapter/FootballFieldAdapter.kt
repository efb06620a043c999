/*
 * Converts GetTeamMatchesTabFiltersDataQuery.Stat to and from JSON through one required field,
 * football. That field's object is read and written by StatTeamAdapter9 wrapped with obj(), and
 * this adapter itself never opens or closes the enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

object FootballFieldAdapter : Adapter<GetTeamMatchesTabFiltersDataQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamMatchesTabFiltersDataQuery.Stat {
        // Starts null so the code after the loop can detect that football never appeared.
        var _football: GetTeamMatchesTabFiltersDataQuery.Football? = null

        while (true) {
            // Index 0 is football's position in RESPONSE_NAMES, and any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _football =
                    StatTeamAdapter9.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        // A missing football makes missingField raise an error naming the field, so a Stat is only
        // returned with a value present.
        return GetTeamMatchesTabFiltersDataQuery.Stat(
            football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesTabFiltersDataQuery.Stat
    ) {
        writer.name("football")
        // The same StatTeamAdapter9.obj() pair is used for writing, so the JSON that is written
        // has the shape that fromJson reads.
        StatTeamAdapter9.obj().toJson(
            writer,
            customScalarAdapters,
            value.football
        )
    }
}
