/*
 * Reads and writes OnStatYellowCard as JSON. fromJson collects __typename, then rewinds the reader
 * so that MatchEventAdapter can parse the same object into the embedded fragment. toJson writes
 * __typename and then lets MatchEventAdapter add its fields to the same object, so the fragment
 * has no nested key of its own.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.StatEventFragment.OnStatYellowCard

  public object FirstUnreadMessageAdapter : Adapter<OnStatYellowCard> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnStatYellowCard {
      var __typename: String? = null

      // Only index 0 stores a value; any other result from selectName ends the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The embedded fragment is read from the same object again
      reader.rewind()
      val yellowCardFragment = MatchEventAdapter.fromJson(reader, customScalarAdapters)

      // An absent __typename fails through missingField instead of yielding null.
      return OnStatYellowCard(
        __typename = __typename ?: missingField(reader, "__typename"),
        yellowCardFragment = yellowCardFragment
      )
    }

    public override
        fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnStatYellowCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchEventAdapter.toJson(writer, customScalarAdapters, value.yellowCardFragment)
    }
  }
