/*
 * Converts GetTeamShortTeaserMatchesQuery.Stat_team, whose single teaser field is optional. The
 * nested object goes through PageInfoAdapter, wrapped in obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery

public object TeaserAdapter3 : Adapter<GetTeamShortTeaserMatchesQuery.Stat_team> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamShortTeaserMatchesQuery.Stat_team {
    var teaser: GetTeamShortTeaserMatchesQuery.Teaser? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // nullable() turns a JSON null into a null teaser instead of handing it to
        // PageInfoAdapter.
        0 -> teaser = PageInfoAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check here: teaser is null both when the key is absent and when its
    // value is JSON null.
    return GetTeamShortTeaserMatchesQuery.Stat_team(
      teaser = teaser
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamShortTeaserMatchesQuery.Stat_team,
  ) {
    // On write, a null teaser becomes JSON null under the teaser key.
    writer.name("teaser")
    PageInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.teaser)
  }

  private val RESPONSE_KEYS: List<String> = listOf("teaser")
}
