/*
 * Reads and writes TagPersonInfoFragment.Tag from an object with required title and extra members.
 * title is read by DefaultValueAdapter19 as a plain nested object. extra goes through
 * TagPersonExtraAdapter inside obj(true), which buffers the nested object so that adapter can
 * reread it. The field types are nested classes of TagPersonFullInfoFragment and
 * TagPlayerRecommendationInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object TitleExtraAdapter2 : Adapter<TagPersonInfoFragment.Tag> {
  private val RESPONSE_NAMES: List<String> =
      listOf("title", "extra")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagPersonInfoFragment.Tag {
    var title: TagPersonFullInfoFragment.Title? =
        null
    var extra: TagPlayerRecommendationInfoFragment.Extra? =
        null

    loop@ while (true) {
      when (reader.selectName(
          names = RESPONSE_NAMES,
      )) {
        0 -> title =
            DefaultValueAdapter19.obj().fromJson(reader, customScalarAdapters)
        1 -> extra =
            TagPersonExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Either key missing raises missingField's error once the object has been fully read.
    return TagPersonInfoFragment.Tag(
        title = title ?: missingField(reader, "title"),
        extra = extra ?: missingField(reader, "extra"),
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TagPersonInfoFragment.Tag) {
    writer.name("title")
    DefaultValueAdapter19.obj().toJson(writer, customScalarAdapters,
        value.title)
    writer.name("extra")
    TagPersonExtraAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.extra)
  }
}
