/*
 * Serializes HistoryMessagesInput into the JSON of GraphQL request variables, and only in that
 * direction, since reading throws. toJson always writes chatID, then writes pagination only when
 * its Optional is Present, and hands the nested object to PaginationInputAdapter.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.type.HistoryMessagesInput

object ChatInputAdapter : Adapter<HistoryMessagesInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HistoryMessagesInput {
        // Input types are sent, not parsed from responses, so a read here throws instead of
        // inventing a value.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HistoryMessagesInput,
    ) {
        // No beginObject is written here, so the caller must already have an object open, as an
        // obj() wrapper does.
        writer.name("chatID")
        StringAdapter.toJson(writer, customScalarAdapters, value.chatID)
        // Absent leaves the key out. Present(null) writes "pagination": null through the
        // nullable() layer.
        if (value.pagination is Optional.Present) {
            writer.name("pagination")
            PaginationInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
        }
    }
}
