/*
 * Reads and writes the Avatar object of GetTeamLineUpLoanPlayersQuery, whose only field is the
 * required string main. fromJson stores main whenever selectName returns 0 and stops on any other
 * result. toJson writes the same key through StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

/**
 * @see [GetTeamLineUpLoanPlayersQuery.Avatar]
 */
object MainAdapter2 : Adapter<GetTeamLineUpLoanPlayersQuery.Avatar> {
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.Avatar {
        var main: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing main key reaches missingField, which throws, so an Avatar always carries a
        // non-null main.
        return GetTeamLineUpLoanPlayersQuery.Avatar(main = main ?: missingField(reader, "main"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.Avatar) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
