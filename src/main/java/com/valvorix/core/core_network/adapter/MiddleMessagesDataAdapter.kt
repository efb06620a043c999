package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery

/**
 * Reads and writes GetChatMessagesByAnchorIdQuery.ChatQueries, whose single required field
 * middleMessages is delegated to PaginatedItemsAdapter2 wrapped with obj(). Unlike the nullable
 * wrappers, this path rejects both an absent key and a JSON null.
 */
object MiddleMessagesDataAdapter : Adapter<GetChatMessagesByAnchorIdQuery.ChatQueries> {
    private val RESPONSE_NAMES = listOf("middleMessages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.ChatQueries {
        var _middleMessages: GetChatMessagesByAnchorIdQuery.MiddleMessages? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Without nullable(), the obj() wrapper expects an object at this key, so a JSON
                // null cannot be stored here.
                0 -> _middleMessages = PaginatedItemsAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the loop ended without seeing middleMessages, missingField throws and no ChatQueries
        // is built.
        return GetChatMessagesByAnchorIdQuery.ChatQueries(
            middleMessages = _middleMessages ?: missingField(reader, "middleMessages")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.ChatQueries) {
        writer.name("middleMessages")
        PaginatedItemsAdapter2.obj().toJson(writer, customScalarAdapters, value.middleMessages)
    }
}
