/*
 * Handles the NotificationsMutations object returned by the push settings mutation, which has one
 * required field, setSettings, parsed by ContentAdapter. fromJson walks the names of an object
 * that is already open, stores the nested result and fails if the field never appeared. toJson
 * writes the same field back through the same adapter chain.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendPushSettingsMatchMutation

object SetSettingsAdapter : Adapter<SendPushSettingsMatchMutation.NotificationsMutations> {

    private val RESPONSE_NAMES = listOf("setSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendPushSettingsMatchMutation.NotificationsMutations {

        var _setSettings: SendPushSettingsMatchMutation.SetSettings? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens the nested object, lets ContentAdapter read its fields and then
                // closes it, leaving the reader at the next name of the outer object.
                0 -> _setSettings = ContentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so setSettings is non-null when NotificationsMutations is built.
        if (_setSettings == null) {
            missingField(reader, "setSettings")
        }

        return SendPushSettingsMatchMutation.NotificationsMutations(
            setSettings = _setSettings
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendPushSettingsMatchMutation.NotificationsMutations) {

        writer.name("setSettings")
        ContentAdapter.obj().toJson(writer, customScalarAdapters, value.setSettings)
    }
}
