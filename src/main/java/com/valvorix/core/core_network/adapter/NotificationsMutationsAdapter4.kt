/*
 * Converts the response data of SendPushSettingsSocialMutation. Its one required field,
 * "notificationsMutations", is a nested object handled by SetSettingsAdapter3 through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendPushSettingsSocialMutation
import com.valvorix.core.core_network.SendPushSettingsMatchMutation

object NotificationsMutationsAdapter4 : Adapter<SendPushSettingsSocialMutation.Data> {
    private val RESPONSE_NAMES = listOf("notificationsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendPushSettingsSocialMutation.Data {
        var _notificationsMutations: SendPushSettingsSocialMutation.NotificationsMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the nested object's braces, so SetSettingsAdapter3 deals only with
                // the fields inside.
                0 -> _notificationsMutations = SetSettingsAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without the key fails in missingField rather than yielding Data with a null
        // field.
        return SendPushSettingsSocialMutation.Data(
            notificationsMutations = _notificationsMutations ?: missingField(reader, "notificationsMutations")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendPushSettingsSocialMutation.Data) {
        writer.name("notificationsMutations")
        // Writes the key and the nested object unconditionally, since the field is required on
        // read.
        SetSettingsAdapter3.obj().toJson(writer, customScalarAdapters, value.notificationsMutations)
    }
}
