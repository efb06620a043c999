/*
 * Converts ClubMainFeedQuery.PaginationInfo, which always has __typename and carries
 * PaginationInfo fragment fields only for matching types. fromJson reads __typename first, then
 * uses it to decide whether to rewind and parse the fragment with PaginationInfoAdapter2. toJson
 * writes __typename plus, when present, the fragment fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.fragment.PaginationInfo
import com.valvorix.core.core_network.fragment.PaginationInfoAdapter2

object PaginationResponseAdapter : Adapter<ClubMainFeedQuery.PaginationInfo> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClubMainFeedQuery.PaginationInfo {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike missingField, check throws IllegalStateException with this message when __typename is
    // absent.
    check(typename != null) {
      "__typename was not found"
    }

    // This stays null unless the type test passes. For example, typename "PaginationByPage"
    // produces a parsed fragment, while any other name leaves it null.
    var paginationInfoFragment: PaginationInfo? = null
    // The fragment is only read for PaginationByPage objects
    if (possibleTypes("PaginationByPage").evaluate(customScalarAdapters.falseVariables, typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind returns to the start of the object, so the fragment adapter can read fields that
      // the first pass skipped.
      reader.rewind()
      paginationInfoFragment = PaginationInfoAdapter2.fromJson(reader, customScalarAdapters)
    }
    return ClubMainFeedQuery.PaginationInfo(
        __typename = typename,
        paginationInfoFragment = paginationInfoFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ClubMainFeedQuery.PaginationInfo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // When the fragment is null nothing more is written, so the output object contains only
    // __typename.
    if (value.paginationInfoFragment != null) {
      PaginationInfoAdapter2.toJson(writer,
          customScalarAdapters, value.paginationInfoFragment)
    }

  }
}
