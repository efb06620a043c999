/*
 * Writes the variables of the table-by-tournament query as three named entries, seasonId, language
 * and tournamentId, into an object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object SeasonParamsWriter {
    fun write(writer: JsonWriter, value: com.valvorix.core.core_network.GetTableByTournamentIdQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name(name = "seasonId")
        // seasonId is written as a JSON array of strings; without a nullable wrapper the list
        // itself must be non-null.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)
        writer.name(name = "language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name(name = "tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
    }
}
