/*
 * Converts a GraphQL response object with a logo and a stat list into a StatListBlock and back.
 * fromJson accepts the fields in any order, matching each name against RESPONSE_NAMES. It hands
 * logo to MainFieldAdapter7 and each stat entry to NameValueAdapter. toJson writes the same two
 * fields through the same adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LogoStatAdapter : Adapter<MatchSquadLineUpListFragment.StatListBlock> {
  /**
   * selectName returns the index of a name in this list, so branches 0 and 1 below must follow
   * this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("logo", "stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchSquadLineUpListFragment.StatListBlock {
    var logo: MatchSquadLineUpListFragment.Logo? = null
    var stat: List<MatchSquadLineUpListFragment.NameValue>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> logo =
            MainFieldAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> stat = NameValueAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // logo may stay null when it is absent or null in the JSON. A stat list that never appeared
    // makes missingField throw, so the block is not built.
    return MatchSquadLineUpListFragment.StatListBlock(
      logo = logo,
      stat = stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchSquadLineUpListFragment.StatListBlock,
  ) {
    writer.name("logo")
    MainFieldAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    writer.name("stat")
    NameValueAdapter.obj().list().toJson(writer, customScalarAdapters, value.stat)
  }
}
