/*
 * Writes the ComplaintMutation variables into an already open JSON object in a fixed order: id,
 * objectClass, the two optional parent fields when Present, then reason. The required values go
 * straight through StringAdapter and ObjectClassAdapter. The parent fields use
 * nullable().present(), so Present(null) becomes an explicit null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.ComplaintMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object ReportInputAdapter {
    fun write(
        writer: JsonWriter,
        value: ComplaintMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("objectClass")
        ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)

        // With Absent in both parent fields, only id, objectClass and reason are written, in that
        // order.
        if (value.parentObjectId is Optional.Present) {
            writer.name("parentObjectId")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.parentObjectId)
        }
        if (value.parentObjectClass is Optional.Present) {
            writer.name("parentObjectClass")
            ObjectClassAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.parentObjectClass)
        }
        writer.name("reason")
        StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
}
