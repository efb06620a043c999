/*
 * Maps the player teaser's Current match object to and from JSON as a __typename field plus a
 * match data fragment. fromJson reads __typename, rewinds to the start of the object and lets
 * MatchFragmentAdapter read the fragment. toJson writes __typename and then the fragment's fields
 * into the same object, leaving the braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery.Current
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object `TypenameFragmentAdapter210` : Adapter<Current> {
  private val responseNames = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Current {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the fragment fields from the start of the same object
    reader.rewind()
    // Because this call follows the rewind, MatchFragmentAdapter sees every field of the object,
    // including any that came before __typename.
    val matchShortDataFragment = `MatchFragmentAdapter`.fromJson(reader, customScalarAdapters)
    // A missing __typename fails through missingField only after the fragment has already been
    // read.
    return Current(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchShortDataFragment = matchShortDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Current
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment is written directly, without obj(), so its fields stay in the current object
    // instead of being nested.
    `MatchFragmentAdapter`.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
  }
}
