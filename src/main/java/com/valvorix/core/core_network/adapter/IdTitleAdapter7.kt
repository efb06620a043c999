/*
 * Converts a Tag with a required id string and a required title object; DefaultValueFieldAdapter3
 * parses the title through obj(), and toJson emits id before title.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery.Tag
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery.Title

object IdTitleAdapter7 : Adapter<Tag> {
  /**
   * Indices 0 and 1 of this list select the id and title branches below, whatever order the keys
   * arrive in.
   */
  val RESPONSE_NAMES = listOf("id", "title")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
    var id: String? = null
    var title: Title? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = DefaultValueFieldAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are checked only after the loop, id before title, so when both are absent the
    // error that missingField throws names id.
    return Tag(
      id = id ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    DefaultValueFieldAdapter3.obj().toJson(writer, customScalarAdapters, value.title)
  }
}
