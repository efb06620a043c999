/*
 * Converts CurrentUserDiscussionsQuery.Feed, a page made of a required list of items and a
 * required paginationInfo object. Each list element goes through ChatThreadAdapter via
 * obj().list(). paginationInfo goes through TypenameFragmentAdapter38 in buffered mode. Both
 * fields are validated only after the loop, so their order in the JSON does not matter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery

object PostsPageAdapter : Adapter<CurrentUserDiscussionsQuery.Feed> {
    /**
     * The when branches below rely on this order: index 0 is items and index 1 is paginationInfo.
     * Reordering the list without changing the branches would swap the fields.
     */
    private val RESPONSE_NAMES = listOf("items", "paginationInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserDiscussionsQuery.Feed {
      var _items: List<CurrentUserDiscussionsQuery.Item>? = null
      var _paginationInfo: CurrentUserDiscussionsQuery.PaginationInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = ChatThreadAdapter.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole paginationInfo object first, so the inner adapter can read
          // it more than once; the plain obj() used for items does not do this.
          1 -> _paginationInfo = TypenameFragmentAdapter38.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty items array is accepted as an empty list; only a key that is absent raises.
      return CurrentUserDiscussionsQuery.Feed(
        items = _items ?: missingField(reader, "items"),
        paginationInfo = _paginationInfo ?: missingField(reader, "paginationInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserDiscussionsQuery.Feed) {
      writer.name("items")
      ChatThreadAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("paginationInfo")
      TypenameFragmentAdapter38.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
    }
  }
