/*
 * Writes the id and language variables of a GetPlayersCareerQuery into the operation's JSON
 * variables object, in that order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object IdLanguageInputAdapter2 {
    // withDefaultValues is not used: both variables are always written
    fun toJson(
        writer: JsonWriter,
        value: GetPlayersCareerQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("language")
        // language is written by LanguageAdapter from the type.adapter package rather than by a
        // built-in scalar adapter.
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
