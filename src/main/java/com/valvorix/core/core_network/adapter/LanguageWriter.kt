/*
 * Writes the language variable of GetTournamentsRecommendationsQuery as a "language" entry, using
 * LanguageAdapter to encode the value; the caller supplies the surrounding JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object LanguageWriter {
    fun write(writer: JsonWriter, value: GetTournamentsRecommendationsQuery, customScalarAdapters: CustomScalarAdapters, isLenient: Boolean) {
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
