/*
 * Converts BodyListContainer.NodeId, an object holding one required string id, between JSON and
 * Kotlin using the library's string adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object NodeIdAdapter : Adapter<BodyListContainer.NodeId> {

    private val RESPONSE_FIELDS = listOf("id")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): BodyListContainer.NodeId {
        var id: kotlin.String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // If the response lacks id, missingField throws instead of building a NodeId, so a
        // returned object always carries an id.
        return BodyListContainer.NodeId(id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: BodyListContainer.NodeId) {
        // The writer expects each field name to come before its value inside the object that is
        // already open.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
