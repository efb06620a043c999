/*
 * Reads and writes GetBlogInfoQuery.Get, whose __typename and BlogShortInfoFragment fields share
 * one JSON object. fromJson passes over the object twice: first to pick out __typename, then,
 * after rewinding, through ChannelAdapter for the fragment. toJson writes both sets of fields into
 * the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetBlogInfoQuery
import com.valvorix.core.core_network.fragment.BlogShortInfoFragment
import com.valvorix.core.core_network.fragment.ChannelAdapter

object FragmentTypenameAdapter3 : Adapter<GetBlogInfoQuery.Get> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBlogInfoQuery.Get {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind moves the reader back to the start of the current object, so ChannelAdapter sees
    // every field, including those the first pass skipped. This requires a reader that can rewind.
    reader.rewind()
    val blogShortInfoFragment: BlogShortInfoFragment = ChannelAdapter.fromJson(reader,
        customScalarAdapters)

    // This check runs after the fragment has been parsed, so a missing __typename still fails, but
    // only once the fragment read is done.
    if (typename == null) missingField(reader, "__typename")
    return GetBlogInfoQuery.Get(
        __typename = typename,
        blogShortInfoFragment = blogShortInfoFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetBlogInfoQuery.Get) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name() call comes before this one, so the fragment's fields are written into the same
    // object as __typename rather than under a key of their own.
    ChannelAdapter.toJson(writer, customScalarAdapters,
        value.blogShortInfoFragment)

  }
}
