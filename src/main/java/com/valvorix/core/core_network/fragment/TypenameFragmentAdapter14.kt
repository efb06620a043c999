/*
 * Parses a GoalScorersFragment.GoalScorer whose __typename and fragment fields share one JSON
 * object. fromJson makes two passes: first it picks out __typename, then, after rewinding, it
 * hands the same object to PersonFragmentAdapter3. toJson mirrors this by writing __typename and
 * letting the fragment adapter add its own keys to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameFragmentAdapter14 : Adapter<GoalScorersFragment.GoalScorer> {
  private val RESPONSE_NAMES: List<String> =
      listOf("__typename")

  /**
   * rewind only works on a reader that can replay the current object, such as the buffered one
   * that obj(true) provides.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoalScorersFragment.GoalScorer {
    var __typename: String? =
        null

    loop@ while (true) {
      when (reader.selectName(
          names = RESPONSE_NAMES,
      )) {
        0 -> __typename =
            StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment fields are read from the same object, so the reader starts over
    reader.rewind()
    val statPlayerFragment = PersonFragmentAdapter3.fromJson(reader, customScalarAdapters)

    // The __typename check runs only after the fragment is parsed, so a missing __typename is
    // reported after PersonFragmentAdapter3 has already consumed the object.
    return GoalScorersFragment.GoalScorer(
        __typename = __typename ?: missingField(reader, "__typename"),
        statPlayerFragment = statPlayerFragment,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GoalScorersFragment.GoalScorer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No writer.name comes before this call, so the fragment's fields are written flat beside
    // __typename rather than nested.
    PersonFragmentAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
  }
}
