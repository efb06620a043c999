/*
 * Writes the variables of GetTeamSeasonsQuery as JSON: the id is always written, and each of four
 * optional boolean filters is written only when it is set. A filter left as Optional.Absent is
 * omitted from the output. A Present filter is written even when it holds null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetTeamSeasonsQuery

internal object TournamentFilterInputAdapter2 {
    fun toJson(writer: JsonWriter, value: GetTeamSeasonsQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // The Optional.Present check keeps absent filters out of the JSON, and present() unwraps
        // the Optional so that NullableBooleanAdapter writes true, false or null.
        if (value.onlyHomeTournament is Optional.Present) {
            writer.name("onlyHomeTournament")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyHomeTournament)
        }

        if (value.onlyWithRoster is Optional.Present) {
            writer.name("onlyWithRoster")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyWithRoster)
        }

        if (value.onlyWithPlayerSeasonStat is Optional.Present) {
            writer.name("onlyWithPlayerSeasonStat")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyWithPlayerSeasonStat)
        }

        if (value.hasPlayed is Optional.Present) {
            writer.name("hasPlayed")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasPlayed)
        }
    }
}
