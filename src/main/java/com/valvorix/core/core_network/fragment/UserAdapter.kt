/*
 * Converts a chat message author between JSON and ChatMessageFragment.User. fromJson collects id,
 * name, avatar and hasActiveSubscription in any order, and each key's index in RESPONSE_NAMES
 * picks the branch. toJson writes them back in that fixed order through the same inner adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter : Adapter<ChatMessageFragment.User> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatar",
      "hasActiveSubscription")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatMessageFragment.User {
    var id: String? = null
    var name: String? = null
    // These last two locals are allowed to stay null. id and name have no such fallback and are
    // checked after the loop.
    var avatar: ChatMessageFragment.Avatar? = null
    var hasActiveSubscription: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> avatar =
            UrlAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
        // NullableBooleanAdapter accepts a JSON null, so true, false and null are three separate
        // outcomes for the subscription flag.
        3 -> hasActiveSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For example, {"id":"7","name":"x"} gives a User whose avatar and hasActiveSubscription are
    // both null. {"id":"7"} throws through missingField for name.
    return ChatMessageFragment.User(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        avatar = avatar,
        hasActiveSubscription = hasActiveSubscription
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatMessageFragment.User,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("avatar")
    UrlAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("hasActiveSubscription")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.hasActiveSubscription)
  }
}
