/*
 * Converts the Stat object of a GetTeamPopularLineupQuery response, which wraps one required
 * nested football object parsed by StatTeamSeasonAdapter. fromJson loops over the fields, keeps
 * football and calls missingField when it is absent. toJson writes football through the same
 * obj()-wrapped adapter, so both directions share one nested format.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamPopularLineupQuery

object FootballOptionalAdapter : Adapter<GetTeamPopularLineupQuery.Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamPopularLineupQuery.Stat {
        var _football: GetTeamPopularLineupQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _football = StatTeamSeasonAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val football = _football
        // If football is absent, the local stays null and parsing ends here with the exception
        // from missingField.
        if (football == null) {
            missingField(reader, "football")
        }
        return GetTeamPopularLineupQuery.Stat(
            football = football
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamPopularLineupQuery.Stat) {
        writer.name("football")
        StatTeamSeasonAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES: List<String> = listOf("football")
}
