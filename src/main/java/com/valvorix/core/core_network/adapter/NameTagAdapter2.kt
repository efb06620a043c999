/*
 * Converts a GetTeamSquadStatisticsQuery.CurrentClub to and from JSON. The club has a required
 * name and an optional nested tag object. The tag is handled by FragmentTypenameAdapter2, wrapped
 * so that it can take a whole object or a JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

public object NameTagAdapter2 : Adapter<GetTeamSquadStatisticsQuery.CurrentClub> {
  /**
   * Index 0 is name and index 1 is tag, and the when branches below depend on that order.
   */
  private val RESPONSE_NAMES = listOf("name", "tag")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.CurrentClub {
    var name: String? = null
    var tag: GetTeamSquadStatisticsQuery.Tag? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested tag object so the inner adapter can read it more than once,
        // and nullable() turns a JSON null into a null tag.
        1 -> tag =
            FragmentTypenameAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only name is enforced: without it missingField throws, while a missing tag leaves tag null.
    return GetTeamSquadStatisticsQuery.CurrentClub(
      name = name ?: missingField(reader, "name"),
      tag = tag
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamSquadStatisticsQuery.CurrentClub
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.name)
    writer.name("tag")
    // This uses the same obj(true).nullable() wrapping as fromJson, so a null tag is written as a
    // JSON null that reads back the same way.
    FragmentTypenameAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
  }
}
