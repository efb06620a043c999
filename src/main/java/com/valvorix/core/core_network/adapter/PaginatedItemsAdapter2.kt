/*
 * Reads and writes the MiddleMessages object of GetChatMessagesByAnchorIdQuery, made of a required
 * items list and an optional pagination object. List elements go to TypenameWithFragmentAdapter
 * and the pagination object goes to PaginatedTypenameAdapter. Both are wrapped with obj(true), so
 * each nested adapter gets a buffered object it can rewind within.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery

internal object PaginatedItemsAdapter2 : Adapter<GetChatMessagesByAnchorIdQuery.MiddleMessages> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.MiddleMessages {
    var _items: List<GetChatMessagesByAnchorIdQuery.Item>? = null
    var _pagination: GetChatMessagesByAnchorIdQuery.Pagination? = null

    while (true) {
      // Keys may arrive in any order; the index from selectName says which of the two fields the
      // current value belongs to.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _items = TypenameWithFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        1 -> _pagination = PaginatedTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only items is checked: a missing items key throws via missingField, while a missing
    // pagination just stays null.
    if (_items == null) {
      missingField(reader, "items")
    }

    return GetChatMessagesByAnchorIdQuery.MiddleMessages(
      items = _items,
      pagination = _pagination,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.MiddleMessages) {
    writer.name("items")
    TypenameWithFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)

    writer.name("pagination")
    PaginatedTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pagination)
  }

  private val RESPONSE_NAMES = listOf(
    "items",
    "pagination",
  )
}
