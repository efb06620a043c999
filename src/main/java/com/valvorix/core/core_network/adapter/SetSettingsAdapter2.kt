/*
 * Converts SendPushSettingsNewsMutation.SendPushSettingsNotificationsMutations to and from JSON
 * through its one required field, setSettings, whose nested object ContentAdapter2 reads and
 * writes. Both methods work inside a JSON object the caller has already opened, and obj() opens
 * and closes the nested one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendPushSettingsNewsMutation

object SetSettingsAdapter2 : Adapter<SendPushSettingsNewsMutation.SendPushSettingsNotificationsMutations> {
    private val rootKeys: List<String> = listOf("setSettings")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SendPushSettingsNewsMutation.SendPushSettingsNotificationsMutations {
        var setSettings: SendPushSettingsNewsMutation.SetSettings? = null
        // Any selectName result other than 0 ends the loop, and a repeated setSettings key
        // overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(rootKeys)) {
                0 -> setSettings = ContentAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing setSettings fails here through missingField rather than producing a null
        // field.
        return SendPushSettingsNewsMutation.SendPushSettingsNotificationsMutations(
            setSettings ?: missingField(reader, "setSettings")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value_: SendPushSettingsNewsMutation.SendPushSettingsNotificationsMutations
    ) {
        writer.name("setSettings")
        ContentAdapter2.obj().toJson(writer, customScalarAdapters, value_.setSettings)
    }
}
