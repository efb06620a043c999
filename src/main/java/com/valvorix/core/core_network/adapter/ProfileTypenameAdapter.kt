/*
 * Converts PostsFeedWithSportsQuery.Sports2 to and from JSON as a __typename plus the fields that
 * SportListAdapter reads from the same object. fromJson first looks only for __typename, then
 * rewinds and hands the whole object to SportListAdapter. toJson writes __typename and then lets
 * SportListAdapter add its fields to the object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.fragment.SportListAdapter

public object ProfileTypenameAdapter : Adapter<PostsFeedWithSportsQuery.Sports2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostsFeedWithSportsQuery.Sports2 {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The name scan leaves the reader after the object's last field; rewind returns it to the
    // first field, so SportListAdapter reads the object from the start.
    reader.rewind()
    val sportsFragment = SportListAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes missingField throw, and it does so only after SportListAdapter
    // has consumed the object.
    return PostsFeedWithSportsQuery.Sports2(
      __typename = __typename ?: missingField(reader, "__typename"),
      sportsFragment = sportsFragment,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PostsFeedWithSportsQuery.Sports2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    SportListAdapter.toJson(writer, customScalarAdapters, value.sportsFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
