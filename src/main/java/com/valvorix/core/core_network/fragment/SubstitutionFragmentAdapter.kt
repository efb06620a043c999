/*
 * Maps a substitution object field by field in both directions, using the same five keys for
 * reading and writing. fromJson collects whatever keys appear, in any order, into local variables
 * and builds the result at the end. None of them is checked with missingField, so an absent key
 * simply yields null. toJson always writes all five keys and emits JSON null for empty values.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes SubstitutionFragment (on statSubstitution): the players going out and in, the
 * team and the minute; every field may be null.
 */
object SubstitutionFragmentAdapter : Adapter<SubstitutionFragment> {
  /**
   * The order of this list fixes the index that selectName returns for each name, and the when
   * branches in fromJson rely on those indexes; reordering one without the other mixes up fields.
   */
  private val RESPONSE_NAMES = listOf("playerOut", "playerIn", "team", "matchTime", "stoppageMin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubstitutionFragment {
    var playerOut: SubstitutionFragment.PlayerOut? = null
    var playerIn: SubstitutionFragment.PlayerIn? = null
    var team: String? = null
    var matchTime: Int? = null
    var stoppageMin: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The player objects go through obj(true), which reads them in buffered form so the nested
        // adapter may rewind over them; nullable turns a JSON null into null.
        0 -> playerOut = TypenameWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> playerIn = PlayerInTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SubstitutionFragment(
      playerOut = playerOut,
      playerIn = playerIn,
      team = team,
      matchTime = matchTime,
      stoppageMin = stoppageMin,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubstitutionFragment,
  ) {
    writer.name("playerOut")
    TypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerOut)
    writer.name("playerIn")
    PlayerInTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerIn)
    writer.name("team")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)
    writer.name("matchTime")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)
    writer.name("stoppageMin")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
  }
}
