/*
 * Writes a MiddleMessagesInput as GraphQL request JSON, with id, chatID, afterCount and
 * beforeCount always emitted in that order. Reading is rejected because this type only goes out in
 * requests.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.MiddleMessagesInput

object ChatPaginationInputAdapter : Adapter<MiddleMessagesInput> {
    /**
     * Any attempt to deserialize throws IllegalStateException, so this adapter must never back a
     * response field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiddleMessagesInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiddleMessagesInput) {
        // Only names and values are written here, so the call must happen inside a JSON object
        // that has already been begun. All four fields are non-null and are never skipped.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("chatID")
        StringAdapter.toJson(writer, customScalarAdapters, value.chatID)
        writer.name("afterCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.afterCount)
        writer.name("beforeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.beforeCount)
    }
}
