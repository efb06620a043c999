/*
 * Reads and writes MatchContainerFragment.Match as JSON. fromJson collects __typename, then
 * rewinds the reader so that MatchFragmentAdapter parses the same object into
 * matchShortDataFragment. toJson writes __typename and then the fragment's fields into that same
 * object, with no nested key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.MatchContainerFragment.Match

  public object LastMessageAdapter : Adapter<Match> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Match {
      var __typename: String? = null

      // Only index 0 stores a value; any other selectName result ends the scan, and the scan must
      // finish before the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The embedded fragment is read from the same object again
      reader.rewind()
      val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)

      // A missing __typename fails through missingField; the fragment comes only from the rewound
      // read.
      return Match(
          __typename = __typename ?: missingField(reader, "__typename"),
          matchShortDataFragment = matchShortDataFragment
      )
    }

    public override
        fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Match,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
  }
