/*
 * Converts SearchTagModelFragment.Tag to and from JSON through its one required title object, and
 * hands that object's contents to DefaultValueAdapter11.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object TitleFragmentAdapter : Adapter<SearchTagModelFragment.Tag> {
  private val RESPONSE_NAMES: List<String> = listOf("title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.Tag {
    var title: TitleHolderFragment.Title1? = null
    loop@while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Unlike logo in LogoFragmentAdapter, title is not wrapped in nullable(). Any selectName
        // result other than 0 ends the loop.
        0 -> title = DefaultValueAdapter11.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the title key is absent, missingField throws instead of producing a Tag.
    return SearchTagModelFragment.Tag(
      title = title ?: missingField(reader, "title")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchTagModelFragment.Tag
  ) {
    writer.name("title")
    DefaultValueAdapter11.obj().toJson(writer, customScalarAdapters,
        value.title)
  }
}
