/*
 * Converts DiscussionMainInfoQuery.OnNews between JSON and its object form, with two required
 * fields: id as a string and newsTitle as a nested object that DefaultValueAdapter6 handles
 * through obj(). fromJson collects both fields in whatever order they arrive and then checks each
 * one. write emits them in list order, id first.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionMainInfoQuery.NewsTitle
import com.valvorix.core.core_network.DiscussionMainInfoQuery.OnNews

object NewsTitleAdapter: Adapter<OnNews> {
  /**
   * Positions in this list match the when branches in fromJson: 0 is id and 1 is newsTitle.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "newsTitle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNews {
    var id: String? = null
    var newsTitle: NewsTitle? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> newsTitle = DefaultValueAdapter6.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Either field missing makes missingField throw. id is checked first, so a response lacking
    // both fields reports id.
    return OnNews(
      id = id ?: missingField(reader, "id"),
      newsTitle = newsTitle ?: missingField(reader, "newsTitle")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNews) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNews) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("newsTitle")
    DefaultValueAdapter6.obj().toJson(writer, customScalarAdapters, value.newsTitle)
  }
}
