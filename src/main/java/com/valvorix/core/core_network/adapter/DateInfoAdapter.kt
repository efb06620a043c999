/*
 * Writes the match-center query's variables as date, language and timezone name/value pairs.
 * Language goes through LanguageAdapter and the two strings through StringAdapter. The enclosing
 * JSON object must already be open on the writer, because nothing here begins or ends it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.MatchCenterQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object DateInfoAdapter {
    fun writeDateInfo(
        writer: JsonWriter,
        value: MatchCenterQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("date")
        StringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("timezone")
        StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }
}
