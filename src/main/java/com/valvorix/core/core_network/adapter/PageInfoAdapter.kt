/*
 * Reads and writes the Teaser of the team short teaser matches query. Its last and next lists and
 * its current entry are all optional, and each is parsed by its own fragment adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery.Current
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery.Last
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery.Next
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery.Teaser

object PageInfoAdapter : Adapter<Teaser> {
  /**
   * Positions in this list are the branch numbers used in fromJson.
   */
  private val RESPONSE_NAMES = listOf("last", "next", "current")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teaser {
    var last: List<Last>? = null
    var next: List<Next>? = null
    var current: Current? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This wrapper chain accepts null or an array, and each element is buffered whole before
        // PlayerStatFragmentAdapter reads it.
        0 -> last = PlayerStatFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        1 -> next = TypenameFragmentAdapter9.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        // current is a single optional object, not a list.
        2 -> current = TypedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field goes through missingField, so a response lacking all three keys still yields a
    // Teaser with every field null.
    return Teaser(
      last = last,
      next = next,
      current = current
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teaser,
  ) {
    writer.name("last")
    PlayerStatFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.last)
    writer.name("next")
    TypenameFragmentAdapter9.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.next)
    writer.name("current")
    TypedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.current)
  }
}
