/*
 * Builds PlayerInFragment.PlayerIn from one JSON object read twice: first for __typename, then,
 * after a rewind, by PersonFragmentAdapter3 for the embedded StatPlayerFragment. Writing mirrors
 * this by placing __typename and the fragment's fields side by side in one object, not nested.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object PlayerWrapperAdapter : Adapter<PlayerInFragment.PlayerIn> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerInFragment.PlayerIn {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the embedded fragment's fields
    reader.rewind()
    // Without the rewind, PersonFragmentAdapter3 would continue from where the typename loop
    // stopped instead of from the object's first field.
    val _fragmentPersonInOn__StatDebutPlayer : StatPlayerFragment = PersonFragmentAdapter3.fromJson(reader, customScalarAdapters)
    // The fragment is parsed before the __typename check, so an error from PersonFragmentAdapter3
    // surfaces ahead of a missing __typename.
    return PlayerInFragment.PlayerIn(
      __typename = __typename ?: missingField(reader, "__typename"),
      statPlayerFragment = _fragmentPersonInOn__StatDebutPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerInFragment.PlayerIn,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PersonFragmentAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
  }
}
