/*
 * Converts GetTeamSquadStatisticsQuery.TeamLoanOut to and from JSON, where the object carries just
 * a required string "id". The read loop collects "id" through StringAdapter and stops when no
 * listed name remains. The write side emits the same key, so a written value can be read back by
 * fromJson.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

object NodeIdAdapter2 : Adapter<GetTeamSquadStatisticsQuery.TeamLoanOut> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.TeamLoanOut {
        var id: String? = null

        // A duplicate "id" key leaves the last value read, and any other key is passed over by
        // selectName without stopping the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent id makes missingField throw, so a TeamLoanOut built here never has a null id.
        return GetTeamSquadStatisticsQuery.TeamLoanOut(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSquadStatisticsQuery.TeamLoanOut) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf(
        "id"
    )
}
