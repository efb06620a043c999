/*
 * Reads and writes the notifications mutation wrapper of the push-settings mutation, whose one
 * required setSettings object is decoded by ContentSocialAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendPushSettingsSocialMutation

object SetSettingsAdapter3 : Adapter<SendPushSettingsSocialMutation.NotificationsMutations> {
    private val RESPONSE_NAMES = listOf("setSettings")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SendPushSettingsSocialMutation.NotificationsMutations {

        var _setSettings: SendPushSettingsSocialMutation.SetSettings? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() without nullable() means the value must be a JSON object. The nested
                // adapter consumes its braces and fields before the loop asks for the next name.
                0 -> _setSettings = ContentSocialAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Reading fails through missingField when setSettings is absent, so the returned wrapper
        // never carries a null setSettings.
        if (_setSettings == null) {
            missingField(reader, "setSettings")
        }

        return SendPushSettingsSocialMutation.NotificationsMutations(
            setSettings = _setSettings
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendPushSettingsSocialMutation.NotificationsMutations
    ) {
        writer.name("setSettings")
        ContentSocialAdapter.obj().toJson(writer, customScalarAdapters, value.setSettings)
    }
}
