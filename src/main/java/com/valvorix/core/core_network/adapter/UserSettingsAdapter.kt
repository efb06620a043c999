/*
 * Writes the push-settings mutation's variables as name/value pairs into a JSON object that the
 * caller has already opened. Language is optional, and its key is written only when a value is
 * present. Token, flagman, sports, tags and matchesNotifications are always written, with the two
 * lists written element by element.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.SendPushSettingsMatchMutation
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object UserSettingsAdapter {
    fun writeUserSettings(
        writer: JsonWriter,
        value: SendPushSettingsMatchMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // present() unwraps an Optional.Present, so this check keeps an absent language away from
        // it and leaves the key out entirely. A language that is present but null is still
        // written, as JSON null, through nullable().
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.language
            )
        }
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("flagman")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.flagman
        )
        writer.name("sports")
        // Each sport ID is written through SportIDAdapter inside a JSON array. The tags below are
        // written the same way, as plain strings.
        SportIDAdapter.list().toJson(writer, customScalarAdapters, value.sports)
        writer.name("tags")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
        writer.name("matchesNotifications")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.matchesNotifications
        )
    }
}
