/*
 * Reads and writes a PostContentFeedFragment Blog, which pairs its "__typename" string with a
 * BlogShortInfoFragment that ChannelAdapter reads from the same JSON object. fromJson takes
 * __typename, then rewinds so ChannelAdapter sees every key. toJson writes __typename and lets
 * ChannelAdapter add the fragment's keys beside it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.PostContentFeedFragment.Blog
import java.io.IOException

object ParticipantTypenameAdapter : Adapter<Blog> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Blog {
    var _typename: String? = null
    loop@while (true) {
      // The loop has no break: it ends only through the return in the else branch or through an
      // exception.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // The fragment's fields are read again from the start of the same object.
          reader.rewind()
          var _blogShortInfoFragment: BlogShortInfoFragment? = null
          _blogShortInfoFragment = ChannelAdapter.fromJson(reader, customScalarAdapters)
          // __typename must come first. For {"id": ..., "__typename": ...} the first selectName
          // result is not 0, so _typename is still null here and missingField throws after
          // ChannelAdapter has already read.
          return Blog(
            __typename = _typename ?: missingField(reader, "__typename"),
            blogShortInfoFragment = _blogShortInfoFragment
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Blog,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ChannelAdapter.toJson(writer, customScalarAdapters, value.blogShortInfoFragment)
  }
}
