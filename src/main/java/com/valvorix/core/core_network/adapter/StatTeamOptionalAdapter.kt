/*
 * Converts GetTeamInformationQuery.Football to and from JSON through one optional nested object,
 * stat_team. That object is handled by TypedFragmentAdapter3 behind a buffered object wrapper and
 * nullable(). Reading and writing use the same chain and key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamInformationQuery

object StatTeamOptionalAdapter : Adapter<GetTeamInformationQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamInformationQuery.Football {
        // Remains null when stat_team is absent or null, and the result accepts either case.
        var _statTeam: GetTeamInformationQuery.Stat_team? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) asks for the buffered object wrapper, and the outer nullable() lets a
                // JSON null through as null.
                0 -> _statTeam =
                    TypedFragmentAdapter3.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        // Nothing is required here, so a response with no stat_team still yields a Football.
        return GetTeamInformationQuery.Football(
            stat_team = _statTeam
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamInformationQuery.Football
    ) {
        writer.name("stat_team")
        // The writer emits the key even when stat_team is null, so the output has an explicit JSON
        // null.
        TypedFragmentAdapter3.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.stat_team
        )
    }
}
