/*
 * Writes the variables of SubscribeMatchMutation as three required fields, id, enabled and
 * language, into an object that the caller has opened. None of them is optional, so every call
 * writes all three in that order, with language going through LanguageAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.SubscribeMatchMutation
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object LanguageSettingsInputAdapter {
    fun writeLanguageSettingsInput(
        writer : JsonWriter,
        value : SubscribeMatchMutation,
        customScalarAdapters : CustomScalarAdapters,
        withDefaults: Boolean
    ){
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
