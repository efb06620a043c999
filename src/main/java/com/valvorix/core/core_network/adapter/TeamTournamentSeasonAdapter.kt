/*
 * Writes the four variables of the table by season id query as JSON name and value pairs.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object TeamTournamentSeasonAdapter {
    /**
     * Names go out in the fixed order teamId, tournamentId, seasonId, language; the method opens
     * no object itself, so the caller must have begun one on writer first.
     */
    fun write(
        writer: JsonWriter,
        value: GetTableBySeasonIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
        writer.name("seasonId")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
