/*
 * Maps a card event object to MatchEvents.OnStatYellowRedCard by reading its __typename,
 * rewinding, and handing the whole object to MatchEventAdapter2 as the card fragment. Writing
 * emits __typename followed by the fragment's fields in the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object PlayerCardAdapter : Adapter<MatchEvents.OnStatYellowRedCard> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchEvents.OnStatYellowRedCard {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields.
    reader.rewind()

    // Unlike a type-conditioned fragment, this one is read for every object, without checking the
    // typename.
    val yellowRedCardFragment = MatchEventAdapter2.fromJson(reader, customScalarAdapters)

    // The __typename check runs only after the fragment is parsed, so an error from the fragment
    // adapter surfaces before a missing typename does.
    return MatchEvents.OnStatYellowRedCard(
        __typename = __typename ?: missingField(reader, "__typename"),
        yellowRedCardFragment = yellowRedCardFragment)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchEvents.OnStatYellowRedCard
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MatchEventAdapter2.toJson(writer, customScalarAdapters,
        value.yellowRedCardFragment)
  }
}
