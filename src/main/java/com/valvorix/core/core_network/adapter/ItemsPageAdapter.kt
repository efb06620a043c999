/*
 * Converts one page of chat history, a required list of message items plus optional pagination
 * data, to and from GetChatMessagesQuery.HistoryMessages. TypenameFragmentAdapter18 converts each
 * item and TypenameWithOptionalFragmentAdapter converts the pagination object. Both are wrapped
 * with obj(true), so each nested object is buffered before its adapter reads it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatMessagesQuery

object ItemsPageAdapter : Adapter<GetChatMessagesQuery.HistoryMessages> {

    private val responseNames = listOf("items", "pagination")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetChatMessagesQuery.HistoryMessages {
        var _items: List<GetChatMessagesQuery.Item>? = null
        var _pagination: GetChatMessagesQuery.Pagination? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // list() reads a JSON array element by element; an empty array gives an empty
                // list, which passes the missingField check below because it is not null.
                0 -> _items =
                    TypenameFragmentAdapter18.obj(true).list()
                        .fromJson(reader, customScalarAdapters)
                // nullable() sits outside obj(true), so a JSON null returns null before anything
                // is buffered.
                1 -> _pagination =
                    TypenameWithOptionalFragmentAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetChatMessagesQuery.HistoryMessages(
            items = _items ?: missingField(reader, "items"),
            pagination = _pagination
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetChatMessagesQuery.HistoryMessages
    ) {
        writer.name("items")
        TypenameFragmentAdapter18.obj(true).list()
            .toJson(writer, customScalarAdapters, value.items)

        // toJson uses the same adapter chain as fromJson, so a null pagination is written as JSON
        // null.
        writer.name("pagination")
        TypenameWithOptionalFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.pagination)
    }
}
