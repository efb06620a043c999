/*
 * Converts the content of the social push-settings mutation to and from JSON. It reads one boolean
 * key, flagman, and writes it back under the same name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.SendPushSettingsSocialMutation

/**
 * Content returned by the social push-settings mutation; "flagman" is a required boolean.
 */
object FlagmanAdapter3 : Adapter<SendPushSettingsSocialMutation.Content> {
    private val RESPONSE_NAMES: List<String> = listOf("flagman")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendPushSettingsSocialMutation.Content {
        var flagman: Boolean? = null
        // break@loop names the while loop as the target, so the loop ends on any result other than
        // 0, for example when no further keys remain.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If flagman appears twice, the later value replaces the earlier one.
                0 -> flagman = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "flagman" fails instead of defaulting to false.
        return SendPushSettingsSocialMutation.Content(
            flagman = flagman ?: missingField(reader, "flagman")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendPushSettingsSocialMutation.Content) {
        writer.name("flagman")
        // flagman is a non-null Boolean here, so true or false is always written and never null.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.flagman)
    }
}
