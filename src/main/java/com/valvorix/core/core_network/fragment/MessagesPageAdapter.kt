/*
 * Reads and writes a BroadcastFragment page made of a cursor string, a list of messages and a list
 * of updates. All three keys are required: if any is missing after the read loop, missingField
 * throws instead of returning a partial object. write emits the three fields in a fixed order:
 * cursor, messages, updates.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object MessagesPageAdapter : Adapter<BroadcastFragment> {
  /**
   * The position of each name here is the index selectName returns, and that index chooses the
   * branch below; reordering this list without changing the branches would route values to the
   * wrong field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("cursor", "messages", "updates")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastFragment {
    var cursor: String? = null
    var messages: List<BroadcastFragment.Message>? = null
    var updates: List<BroadcastFragment.BroadcastUpdate>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each message object in memory before TypedFragmentAdapter5 reads it,
        // so that adapter can rewind within the element. Updates use the plain streaming obj().
        1 -> messages =
            TypedFragmentAdapter5.obj(true).list().fromJson(reader, customScalarAdapters)
        2 -> updates =
            BroadcastMessageAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An empty JSON list is valid and produces an empty list; only an absent key, or one never
    // matched, reaches missingField.
    return BroadcastFragment(
      cursor = cursor ?: missingField(reader, "cursor"),
      messages = messages ?: missingField(reader, "messages"),
      updates = updates ?: missingField(reader, "updates")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BroadcastFragment,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BroadcastFragment,
  ) {
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name("messages")
    TypedFragmentAdapter5.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
    writer.name("updates")
    BroadcastMessageAdapter.obj().list().toJson(writer, customScalarAdapters, value.updates)
  }
}
