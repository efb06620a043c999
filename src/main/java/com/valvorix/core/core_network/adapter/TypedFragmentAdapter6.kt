/*
 * Maps the match home tab's Versus object to and from JSON as a __typename field plus one
 * fragment. fromJson reads __typename, rewinds the reader to the start of the same object and lets
 * MatchesStatAdapter read the fragment's fields from there. toJson writes __typename and then the
 * fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Versus
import com.valvorix.core.core_network.fragment.MatchesStatAdapter

object `TypedFragmentAdapter6` : Adapter<Versus> {
  private val responseNames = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Versus {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the fragment fields from the start of the same object
    reader.rewind()
    // Without the rewind, MatchesStatAdapter would start where the __typename loop stopped and
    // miss any fields that came earlier in the object.
    val matchMeetingsFragment = `MatchesStatAdapter`.fromJson(reader, customScalarAdapters)
    // __typename is checked only after the fragment has been read, so a missing __typename fails
    // the parse at this point.
    return Versus(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchMeetingsFragment = matchMeetingsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Versus
  ) {
    // No object is opened here. The caller's wrapper opens it, and the fragment writes its fields
    // after __typename inside the same braces.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `MatchesStatAdapter`.toJson(writer, customScalarAdapters, value.matchMeetingsFragment)
  }
}
