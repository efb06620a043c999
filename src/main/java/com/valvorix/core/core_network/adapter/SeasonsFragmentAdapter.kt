/*
 * Converts a GetTeamSeasonsAndTournamentsQuery.StatTeam to and from JSON. fromJson first reads
 * __typename and the seasons list from the object. It then rewinds and passes the same object to
 * FragmentAdapter, which builds homeTournamentTeamSeasonRaw. So the one JSON object feeds both the
 * query's own fields and the fragment's fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsAndTournamentsQuery
import com.valvorix.core.core_network.fragment.FragmentAdapter

public object SeasonsFragmentAdapter : Adapter<GetTeamSeasonsAndTournamentsQuery.StatTeam> {
  /**
   * __typename is index 0 and seasons is index 1 in the when below.
   */
  private val RESPONSE_NAMES = listOf("__typename", "seasons")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSeasonsAndTournamentsQuery.StatTeam {
    var typename: String? = null
    var seasons: List<GetTeamSeasonsAndTournamentsQuery.Season>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each seasons element is a nested object read by NameTournamentsAdapter, and the array
        // may be empty.
        1 -> seasons =
            NameTournamentsAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // rewind needs a reader that has buffered the current object, such as one produced by
    // obj(true). Without the rewind, FragmentAdapter would begin at the end of the object and miss
    // the fields that were already consumed.
    val homeTournamentTeamSeasonRaw = FragmentAdapter.fromJson(reader, customScalarAdapters)
    // typename and seasons are both required, and missingField throws if either one was never
    // read.
    return GetTeamSeasonsAndTournamentsQuery.StatTeam(
      typename = typename ?: missingField(reader, "__typename"),
      seasons = seasons ?: missingField(reader, "seasons"),
      homeTournamentTeamSeasonRaw = homeTournamentTeamSeasonRaw
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamSeasonsAndTournamentsQuery.StatTeam
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.typename)
    writer.name("seasons")
    NameTournamentsAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.seasons)
    // FragmentAdapter writes its fields into the same object after seasons, without opening a
    // nested object, which mirrors how fromJson read them from the shared object.
    FragmentAdapter.toJson(writer, customScalarAdapters, value.homeTournamentTeamSeasonRaw)
  }
}
