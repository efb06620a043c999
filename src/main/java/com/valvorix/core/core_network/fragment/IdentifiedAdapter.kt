/*
 * Maps a tag JSON object to MatchWidgetTeamDetailFragment.Tag, where __typename and id sit next to
 * the fields of the person info fragment. fromJson reads the two names, rewinds once selectName
 * returns anything else, and parses the whole object again with EntityFragmentAdapter. toJson
 * writes the two names, then lets EntityFragmentAdapter append its fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object IdentifiedAdapter : Adapter<MatchWidgetTeamDetailFragment.Tag> {
  /**
   * Order matters, because selectName's index 0 is __typename and index 1 is id.
   */
  private val FIELD_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchWidgetTeamDetailFragment.Tag {
    var typename: String? = null
    var id: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // The fragment's fields are read from the same object again
          reader.rewind()
          val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
          // Each absent required field makes missingField throw. The fragment is parsed before
          // these checks, so its failures come first.
          if (typename == null) {
            missingField(reader, "__typename")
          }
          if (id == null) {
            missingField(reader, "id")
          }
          return MatchWidgetTeamDetailFragment.Tag(
              __typename = typename,
              id = id,
              tagPersonInfoFragment = tagPersonInfoFragment
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchWidgetTeamDetailFragment.Tag) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    EntityFragmentAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
  }
}
