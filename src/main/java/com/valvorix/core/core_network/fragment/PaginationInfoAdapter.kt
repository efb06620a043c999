/*
 * Reads and writes CommentsFeedFragment.PaginationInfo, an object carrying a __typename and, for
 * one concrete type only, the fields of a pagination fragment. Reading takes two passes: the
 * __typename is read first, then the reader rewinds so PageInfoFragmentAdapter can read the same
 * object's fields. Writing puts __typename and any fragment fields into one object opened by the
 * caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.fragment.CommentsFeedFragment.PaginationInfo

object PaginationInfoAdapter : Adapter<PaginationInfo> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.valvorix.core.core_network.fragment.CommentsFeedFragment.PaginationInfo {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails here with an IllegalStateException, because the type check below
    // cannot run without it.
    check(__typename != null) {
      "__typename was not found"
    }

    // The fragment is only read when the object's type matches its type condition.
    val pageInfoFragment = if (possibleTypes("PaginationByCursor").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // After the loop the reader sits at the end of the object, so without rewinding the fragment
      // adapter would find no fields.
      reader.rewind()
      PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      // Any typename other than PaginationByCursor leaves the fragment null.
      null
    }

    return PaginationInfo(
        __typename = __typename,
        paginationByCursorFragment = pageInfoFragment)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PaginationInfo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment adds no fields, so the output holds only __typename.
    if (value.paginationByCursorFragment != null) {
      PageInfoFragmentAdapter.toJson(writer, customScalarAdapters,
          value.paginationByCursorFragment)
    }
  }
}
