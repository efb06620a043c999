/*
 * Writes the id and language variables of GetShortTournamentListByCountryIdQuery as name/value
 * pairs into an object the caller has already opened; it does no reading.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object LocaleInputAdapter {
    fun writeIdAndLanguage(writer: JsonWriter, value: GetShortTournamentListByCountryIdQuery, customScalarAdapters: CustomScalarAdapters, toplevel: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("language")
        // The language value is written last, after id, so the output keys follow that order.
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
