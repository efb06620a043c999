/*
 * Converts a broadcast update object between JSON and BroadcastUpdate. fromJson collects the three
 * fields in whatever order they arrive, then requires messageID and type, while message may be
 * absent or null. toJson writes the same three names back in a fixed order, passing the nested
 * message to TypenameNodeAdapter3 and the enum to its own adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType
import com.valvorix.core.core_network.type.adapter.BroadcastMessageUpdateTypeAdapter
import com.valvorix.core.core_network.fragment.BroadcastFragment.BroadcastUpdate

object BroadcastMessageAdapter : Adapter<BroadcastUpdate> {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 2
     * must stay in this order.
     */
    private val RESPONSE_NAMES = listOf("message", "messageID", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastUpdate {
        var message: BroadcastFragment.MessageEntry? = null
        var messageID: String? = null
        var type: BroadcastMessageUpdateType? = null

        // Runs until selectName reports no further known name; a name seen twice overwrites the
        // earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = TypenameNodeAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> messageID = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = BroadcastMessageUpdateTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws, so after these checks messageID and type are smart-cast to non-null
        // for the constructor.
        if (messageID == null) {
            missingField(reader, "messageID")
        }

        if (type == null) {
            missingField(reader, "type")
        }

        return BroadcastUpdate(message, messageID, type)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastUpdate) {
        writer.name("message")
        TypenameNodeAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)

        writer.name("messageID")
        StringAdapter.toJson(writer, customScalarAdapters, value.messageID)

        writer.name("type")
        BroadcastMessageUpdateTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
