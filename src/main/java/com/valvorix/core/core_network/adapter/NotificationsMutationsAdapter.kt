/*
 * Converts the Data of SubscribeMatchMutation to and from JSON; its single required field,
 * notificationsMutations, is a nested object read and written by SubscribeToStatAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SubscribeMatchMutation.Data
import com.valvorix.core.core_network.SubscribeMatchMutation.NotificationsMutations

object NotificationsMutationsAdapter : Adapter<Data> {
    private val FIELD_NAMES = listOf("notificationsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var notificationsMutations: NotificationsMutations? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(false) handles the nested object's braces around SubscribeToStatAdapter;
                // there is no nullable() wrapper, so JSON null is not turned into Kotlin null
                // here.
                0 -> notificationsMutations = SubscribeToStatAdapter.obj(
                    false
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the loop ends without the field, missingField throws, so Data is only built with a
        // non-null value.
        if (notificationsMutations == null) {
            missingField(reader, "notificationsMutations")
        }

        return Data(notificationsMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("notificationsMutations")
        SubscribeToStatAdapter.obj(
            false
        ).toJson(writer, customScalarAdapters, value.notificationsMutations)
    }
}
