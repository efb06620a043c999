/*
 * Maps a match team object to MatchTeamFragment.Team and back. fromJson collects id, name, logo,
 * an optional tag and an optional list of recent results, and passes each nested object to its own
 * adapter. It then checks the required fields. toJson writes the five keys in RESPONSE_NAMES
 * order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object MatchTeamFragmentAdapter : Adapter<MatchTeamFragment.Team> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchTeamFragment.Team {
    var id: String? = null
    var name: String? = null
    var logo: LogoItemFragment.Logo? = null
    var tag: MatchTeamFragment.Tag? = null
    var lastFive: List<MatchTeamFragment.LastFive?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
            logo = Adapters.obj(MainSrcItemAdapter, false).fromJson(reader, customScalarAdapters)
        // The true flag buffers the tag object before TypedIdFragmentAdapter reads it, while the
        // logo and lastFive entries are read unbuffered.
        3 ->
            tag =
                    Adapters.nullable(Adapters.obj(TypedIdFragmentAdapter,
                    true)).fromJson(reader, customScalarAdapters)
        // Nullable at both levels: a missing or null lastFive gives null, and [{...}, null] gives
        // a two-element list whose second entry is null.
        4 ->
            lastFive =
                    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MatchResultAdapter2,
                    false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, name and logo are required and raise missingField when absent; tag and lastFive default
    // to null.
    return MatchTeamFragment.Team(
      id = id ?: throw missingField(reader, "id"),
      name = name ?: throw missingField(reader, "name"),
      logo = logo ?: throw missingField(reader, "logo"),
      tag = tag,
      lastFive = lastFive,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchTeamFragment.Team,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("logo")
    Adapters.obj(MainSrcItemAdapter, false).toJson(writer, customScalarAdapters, value.logo)

    writer.name("tag")
    Adapters.nullable(Adapters.obj(TypedIdFragmentAdapter,
                    true)).toJson(writer, customScalarAdapters, value.tag)

    writer.name("lastFive")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MatchResultAdapter2,
                    false)))).toJson(writer, customScalarAdapters, value.lastFive)
  }

  /**
   * The order of this list fixes the branch numbers in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "logo",
    "tag",
    "lastFive",
  )
}
