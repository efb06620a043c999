/*
 * Converts GetChatMessagesQuery.Data to and from JSON, where the data holds one nullable
 * chatQueries object. Reading and writing both go through HistoryMessagesAdapter, wrapped by obj()
 * to open and close the nested JSON object and by nullable() to map a JSON null to a null field
 * and back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatMessagesQuery.ChatQueries
import com.valvorix.core.core_network.GetChatMessagesQuery.Data

object ChatQueriesAdapter2: Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("chatQueries")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var chatQueries: ChatQueries? = null

    // A response with no chatQueries key leaves the field null rather than failing, because no
    // missingField check follows this loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chatQueries = HistoryMessagesAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Data(
      chatQueries = chatQueries
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("chatQueries")
    HistoryMessagesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.chatQueries)
  }
}
