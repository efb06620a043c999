/*
 * Reads and writes a match squad manager whose JSON object carries __typename plus the fields of a
 * user fragment, kept together in MatchSquadTeamFragment.Manager. fromJson reads the object twice:
 * first for __typename, then, after rewinding, through UserFragmentAdapter for the rest.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object LineupWrapperAdapter : Adapter<MatchSquadTeamFragment.Manager> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchSquadTeamFragment.Manager {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns the reader to the start of this object, so UserFragmentAdapter sees every
    // key, including those the first pass stepped over; the reader must support rewinding.
    reader.rewind()
    val statManagerFragment = UserFragmentAdapter.fromJson(reader, customScalarAdapters)
    return MatchSquadTeamFragment.Manager(
      __typename = typename ?: throw missingField(reader, "__typename"),
      statManagerFragment = statManagerFragment,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchSquadTeamFragment.Manager,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields go into the same object right after __typename, not nested under a
    // key.
    UserFragmentAdapter.toJson(writer, customScalarAdapters, value.statManagerFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
