/*
 * Holds two adapters. LogoAdapter maps a logo object whose required url may be any JSON value,
 * read and written through AnyAdapter. LogoAdapter4 maps BracketMatchFragment.Away: it reads
 * __typename, rewinds to the start of the same object and lets GroupFragmentAdapter parse it again
 * as a fragment. For that to work, the reader passed in must support rewind.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.StringAdapter

object LogoAdapter : Adapter<SearchTagModelFragment.Logo> {
    private val RESPONSE_KEYS = listOf("url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchTagModelFragment.Logo {
        // Typed Any? since AnyAdapter may return a string, number, list or map, depending on the
        // JSON.
        var url: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SearchTagModelFragment.Logo(
            url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchTagModelFragment.Logo
    ) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}

public object LogoAdapter4 : Adapter<BracketMatchFragment.Away> {
  private val responseNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketMatchFragment.Away {
    var typename: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Needed so GroupFragmentAdapter sees the fields from the first key. rewind works only on a
    // buffered reader, such as the one obj(true) supplies.
    reader.rewind()
    val pairTeamFragment = GroupFragmentAdapter.fromJson(reader, customScalarAdapters)
    return BracketMatchFragment.Away(
      __typename = typename ?: missingField(reader, "__typename"),
      pairTeamFragment = pairTeamFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BracketMatchFragment.Away
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the fragment's keys into the same object right after __typename, with no key of its
    // own.
    GroupFragmentAdapter.toJson(writer, customScalarAdapters, value.pairTeamFragment)
  }
}
