/*
 * Converts SeasonTeamRankingStatFragment to and from JSON: an items array of ranked teams plus an
 * attribute enum value. Each array element is an unbuffered object handed to RankedTeamAdapter,
 * and attribute goes through StatRankingTeamAttributeAdapter from the type package. fromJson
 * collects the keys in whatever order they appear and builds the fragment only after the object
 * ends, by which point both keys must have been seen.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.StatRankingTeamAttribute
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeAdapter

object ItemsAttributeAdapter : Adapter<SeasonTeamRankingStatFragment> {
  private val RESPONSE_NAMES: List<String> =
      listOf("items", "attribute")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SeasonTeamRankingStatFragment {
    var items: List<SeasonTeamRankingStatFragment.Item>? =
        null
    var attribute: StatRankingTeamAttribute? =
        null

    loop@ while (true) {
      when (reader.selectName(
          names = RESPONSE_NAMES,
      )) {
        0 -> items =
            RankedTeamAdapter.obj().list().fromJson(reader,
                customScalarAdapters)
        // Enum conversion is delegated, so how an unknown attribute string is handled depends on
        // StatRankingTeamAttributeAdapter.
        1 -> attribute = StatRankingTeamAttributeAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // An empty items array is accepted and gives an empty list; only an absent key fails through
    // missingField.
    return SeasonTeamRankingStatFragment(
        items = items ?: missingField(reader, "items"),
        attribute = attribute ?: missingField(reader, "attribute"),
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SeasonTeamRankingStatFragment) {
    writer.name("items")
    RankedTeamAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.items)
    writer.name("attribute")
    StatRankingTeamAttributeAdapter.toJson(writer, customScalarAdapters, value.attribute)
  }
}
