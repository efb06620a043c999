/*
 * Converts the data of SendPushSettingsNewsMutation, a single required notificationsMutations
 * object, between JSON and Kotlin. The object's content is delegated to SetSettingsAdapter2 in
 * both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendPushSettingsNewsMutation

object NotificationsMutationsAdapter3 : Adapter<SendPushSettingsNewsMutation.Data> {
    private val RESPONSE_NAMES = listOf("notificationsMutations")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SendPushSettingsNewsMutation.Data {
        // Starts null so that the check after the loop can tell whether the key was ever seen.
        var notificationsMutations: SendPushSettingsNewsMutation.SendPushSettingsNotificationsMutations? =
            null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // SetSettingsAdapter2 wrapped with obj() consumes the braces itself, and without
                // nullable() a JSON null here fails rather than landing in the variable.
                0 -> notificationsMutations =
                    SetSettingsAdapter2.obj()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so the returned Data never holds a null notificationsMutations; for
        // example, a response of {} fails here.
        if (notificationsMutations == null) {
            missingField(
                reader, "notificationsMutations"
            )
        }
        return SendPushSettingsNewsMutation.Data(
            notificationsMutations = notificationsMutations
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendPushSettingsNewsMutation.Data
    ) {
        writer.name(
            "notificationsMutations"
        )
        SetSettingsAdapter2.obj(
        ).toJson(writer, customScalarAdapters, value.notificationsMutations)
    }
}
