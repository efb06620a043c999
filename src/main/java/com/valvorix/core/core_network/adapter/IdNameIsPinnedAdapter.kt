/*
 * Reads and writes one GetChatsQuery.Chatroom as a flat object of id, name and isPinned, using the
 * library's String and Boolean scalar adapters. All three keys are required on read.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetChatsQuery

object IdNameIsPinnedAdapter : Adapter<GetChatsQuery.Chatroom> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches rely
     * on it: 0 is id, 1 is name, 2 is isPinned.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "isPinned")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.Chatroom {
        var _id: String? = null
        var _name: String? = null
        var _isPinned: Boolean? = null
        // Keys may arrive in any order. Each matched key overwrites its local variable, so a
        // repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _isPinned = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Missing keys are checked in argument order id, name, isPinned through missingField, so
        // with both id and name absent the error names id.
        return GetChatsQuery.Chatroom(
            id = _id ?: missingField(reader, "id"),
            name = _name ?: missingField(reader, "name"),
            isPinned = _isPinned ?: missingField(reader, "isPinned")
        )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.Chatroom) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("isPinned")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPinned)
    }
}
