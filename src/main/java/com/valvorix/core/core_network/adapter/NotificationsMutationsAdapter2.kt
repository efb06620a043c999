/*
 * Parses and writes the top-level Data of SendPushSettingsMatchMutation. Its single required
 * field, notificationsMutations, is delegated to SetSettingsAdapter through obj(). fromJson keeps
 * the last value read under that name and throws through missingField if none arrived. toJson
 * emits the name and then the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendPushSettingsMatchMutation
import com.valvorix.core.core_network.SendPushSettingsMatchMutation.Data

object NotificationsMutationsAdapter2 : Adapter<SendPushSettingsMatchMutation.Data> {

    private val fieldNames = listOf("notificationsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var notificationsMutations: SendPushSettingsMatchMutation.NotificationsMutations? = null

        // selectName yields 0 only for notificationsMutations. Any other return value, such as at
        // the end of the object, leaves the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> notificationsMutations = SetSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            notificationsMutations = notificationsMutations ?: missingField(reader, "notificationsMutations")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendPushSettingsMatchMutation.Data) {
        writer.name("notificationsMutations")
        SetSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.notificationsMutations)
    }
}
