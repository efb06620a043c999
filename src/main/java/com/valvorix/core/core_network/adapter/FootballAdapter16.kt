/*
 * Maps GetTeamLineUpLoanPlayersQuery.Stat to and from a JSON object whose only key, "football",
 * holds a nested object parsed by StatTeamAdapter. The nested value is required: fromJson throws
 * through missingField if it is absent, and writeValue always emits it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

internal object FootballAdapter16 : Adapter<GetTeamLineUpLoanPlayersQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpLoanPlayersQuery.Stat {
        var football: GetTeamLineUpLoanPlayersQuery.Football? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() without buffering wraps StatTeamAdapter, so it reads the nested object
                // between its own braces in a single pass.
                0 -> football = StatTeamAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // An absent "football" leaves the local null, so missingField throws here and no Stat is
        // built.
        return GetTeamLineUpLoanPlayersQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.Stat
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.Stat
    ) {
        // Only the field name and value are written, and the caller opens and closes the
        // surrounding object.
        writer.name("football")
        StatTeamAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.football
        )
    }
}
