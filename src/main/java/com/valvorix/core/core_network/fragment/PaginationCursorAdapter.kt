/*
 * Reads a polymorphic pagination object into ChildThreadFragment.PaginationInfo. It first reads
 * __typename, decides from it whether the PaginationByCursor fragment applies, and if so rewinds
 * and parses the same object again through PageInfoFragmentAdapter. On write it emits __typename
 * and then any fragment fields inline in the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object PaginationCursorAdapter : Adapter<ChildThreadFragment.PaginationInfo> {
  private val responseNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildThreadFragment.PaginationInfo {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Unlike the other adapters here, a missing __typename raises IllegalStateException rather
    // than going through missingField.
    val __typename_ = __typename
    if (__typename_ == null) {
      throw IllegalStateException("__typename was not found")
    }

    // The condition is checked against the read typename, with the false variables and deferred
    // fragment identifiers taken from customScalarAdapters; a typename of "PaginationByCursor"
    // gives true, while any type outside the possible types gives false.
    val _PaginationByCursorFragment =
        possibleTypes("PaginationByCursor").evaluate(customScalarAdapters.falseVariables,
        __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
    val paginationByCursorFragment = if (_PaginationByCursorFragment) {
      // The loop stopped after __typename, so the reader is rewound to the start of the object;
      // this lets the fragment adapter see every field, __typename included.
      reader.rewind()
      PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return ChildThreadFragment.PaginationInfo(
      __typename = __typename_,
      paginationByCursorFragment = paginationByCursorFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChildThreadFragment.PaginationInfo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing further, so the output then holds only __typename.
    if (value.paginationByCursorFragment != null) {
      PageInfoFragmentAdapter.toJson(writer, customScalarAdapters,
          value.paginationByCursorFragment)
    }
  }
}
