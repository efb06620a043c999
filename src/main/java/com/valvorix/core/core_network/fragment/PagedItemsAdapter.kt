/*
 * Converts a comments feed page, a list of items plus optional pagination info, between JSON and
 * CommentsFeedFragment. Both directions pass each field through the same adapter chain built on
 * ChildThreadAdapter and PaginationInfoAdapter, with obj(true) buffering each object. The items
 * field is required, and pagination info may be absent or null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PagedItemsAdapter : Adapter<CommentsFeedFragment> {
  private val itemsAndPaginationKeys: List<String> = listOf("items", "paginationInfo")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommentsFeedFragment {
    var items: List<CommentsFeedFragment.Item?>? = null
    var paginationInfo: CommentsFeedFragment.PaginationInfo? = null
    while (true) {
      when (reader.selectName(itemsAndPaginationKeys)) {
        0 -> {
          // The chain reads a required JSON array whose elements may each be null, so a null
          // element becomes a null entry rather than an error.
          items = ChildThreadAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        }
        1 -> {
          // Pagination info is never checked afterwards, so a missing key and an explicit null
          // both leave it null.
          paginationInfo =
              PaginationInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Only items is enforced; missingField throws when the key never appeared.
    if (items == null) {
      missingField(reader, "items")
    }
    return CommentsFeedFragment(
      items = items,
      paginationInfo = paginationInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentsFeedFragment,
  ) {
    writer.name("items")
    // Writing uses the same chain as reading, so a null entry in items is written back as a JSON
    // null element.
    ChildThreadAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
    writer.name("paginationInfo")
    PaginationInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paginationInfo)
  }
}
