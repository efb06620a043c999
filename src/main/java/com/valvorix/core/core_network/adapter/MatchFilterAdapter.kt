/*
 * Serializes the variables of GetMatchHomeTabDataQuery into a JSON writer. matchId, tournamentId
 * and languageID are always written. source and language are written only when they are
 * Optional.Present, and each value goes through the adapter for its type. write emits only
 * name/value pairs, so the caller must already have opened the enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.LanguageIDAdapter
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object MatchFilterAdapter {
    fun write(
        writer: JsonWriter,
        value: GetMatchHomeTabDataQuery,
        customScalarAdapters: CustomScalarAdapters,
        isV76: Boolean,
    ) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)

        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)

        // Optional variables are only written when a value is present
        if (value.source is Optional.Present) {
            // Example: source = Optional.Present(null) writes "source": null, while
            // Optional.Absent leaves the key out entirely, so the two cases produce different
            // JSON.
            writer.name("source")
            // present() unwraps the Present value, then nullable() and StatSourceListAdapter write
            // it.
            StatSourceListAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.source)
        }

        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.language)
        }

        // The JSON key is spelled "languageID" while the property is languageId. Renaming either
        // one changes what is sent.
        writer.name("languageID")
        LanguageIDAdapter.toJson(writer, customScalarAdapters, value.languageId)
    }
}
