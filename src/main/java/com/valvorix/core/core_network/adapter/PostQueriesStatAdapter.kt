/*
 * Converts the top-level data of FootballTeamTagPostsFeedQuery, which holds two required objects,
 * postQueries and stat, between JSON and its model. In both directions each nested object goes
 * through its own adapter wrapped by obj(). Fields may arrive in either order but are always
 * written in a fixed one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery

object PostQueriesStatAdapter : Adapter<FootballTeamTagPostsFeedQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("postQueries", "stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FootballTeamTagPostsFeedQuery.Data {
    var postQueries: FootballTeamTagPostsFeedQuery.PostQueries? = null
    var stat: FootballTeamTagPostsFeedQuery.Stat? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the braces of the nested object, so FeedAdapter2 itself deals only with
        // the fields inside.
        0 -> postQueries = FeedAdapter2.obj().fromJson(reader, customScalarAdapters)
        1 -> stat = FootballAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. missingField throws at the first one missing, so if both are
    // absent, postQueries is the one reported.
    if (postQueries == null) missingField(reader, "postQueries")
    if (stat == null) missingField(reader, "stat")
    return FootballTeamTagPostsFeedQuery.Data(
        postQueries = postQueries,
        stat = stat
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: FootballTeamTagPostsFeedQuery.Data) {
    // postQueries is always written before stat, whatever order they were read in.
    writer.name("postQueries")
    FeedAdapter2.obj().toJson(writer, customScalarAdapters, value.postQueries)
    writer.name("stat")
    FootballAdapter3.obj().toJson(writer, customScalarAdapters, value.stat)

  }
}
