/*
 * Maps SendPushSettingsMatchMutation.SetSettings to and from JSON. Its only field "content" is a
 * required nested object that FlagmanAdapter parses and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendPushSettingsMatchMutation

object ContentAdapter : Adapter<SendPushSettingsMatchMutation.SetSettings> {
    private val RESPONSE_NAMES = listOf("content")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SendPushSettingsMatchMutation.SetSettings {
        var content: SendPushSettingsMatchMutation.Content? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested JSON object around FlagmanAdapter, which
                // handles only the inner fields.
                0 -> content = FlagmanAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "content" makes missingField throw, so a SetSettings is never built without
        // content.
        return SendPushSettingsMatchMutation.SetSettings(
            content ?: missingField(reader, "content")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendPushSettingsMatchMutation.SetSettings
    ) {
        writer.name("content")
        FlagmanAdapter.obj().toJson(writer, customScalarAdapters, value.content)
    }
}
