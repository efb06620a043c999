/*
 * Reads and writes the ChatQueries object of GetChatMessagesQuery, whose only field,
 * historyMessages, is a nested object handled by ItemsPageAdapter. The obj() wrapper opens and
 * closes that nested object around ItemsPageAdapter, while this adapter works inside an object its
 * caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatMessagesQuery

object HistoryMessagesAdapter : Adapter<GetChatMessagesQuery.ChatQueries> {

    private val RESPONSE_NAMES = listOf("historyMessages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesQuery.ChatQueries {
        var historyMessages: GetChatMessagesQuery.HistoryMessages? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> historyMessages = ItemsPageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // historyMessages is required. If the loop ends without setting it, missingField throws
        // instead of a partial ChatQueries being returned.
        return GetChatMessagesQuery.ChatQueries(
            historyMessages = historyMessages ?: missingField(reader, "historyMessages")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesQuery.ChatQueries) {
        writer.name("historyMessages")
        ItemsPageAdapter.obj().toJson(writer, customScalarAdapters, value.historyMessages)
    }
}
