/*
 * Decodes and encodes DefaultValueFragments.StatObject, whose concrete shape is chosen by
 * __typename. fromJson reads only __typename first. Then, for each type condition that matches, it
 * rewinds the reader and lets that inline-fragment adapter reread the whole object, so the reader
 * must be rewindable. toJson writes __typename and then the fields of each non-null fragment into
 * the same object.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.OnStatTeamAdapter_StatisticsFragmentAdapter as IdFragmentAdapter5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemTitleAdapter : Adapter<DefaultValueFragments.StatObject> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.DefaultValueFragments.StatObject {
    var _typename: kotlin.String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without __typename none of the type checks below can run, so parsing stops here rather than
    // building a StatObject with no fragments.
    if (_typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    var onStatTeam: DefaultValueFragments.OnStatTeam? = null
    // For example, "statPlayer" passes only the second check, so only onStatPlayer is filled; an
    // unrecognised typename leaves all three null.
    if(possibleTypes("statTeam").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The loop above has already moved past __typename. Without rewinding, the fragment adapter
      // would start mid-object and miss the earlier fields.
      reader.rewind()
      onStatTeam = IdFragmentAdapter5.fromJson(reader, customScalarAdapters)
    }

    var onStatPlayer: DefaultValueFragments.OnStatPlayer? = null
    if(possibleTypes("statPlayer").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onStatPlayer = IdFragmentAdapter4.fromJson(reader, customScalarAdapters)
    }

    var onStatTournament: DefaultValueFragments.CompetitionInfo? = null
    if(possibleTypes("statTournament").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onStatTournament = CompetitionInfoAdapter.fromJson(reader, customScalarAdapters)
    }

      return com.valvorix.core.core_network.fragment.DefaultValueFragments.StatObject(
      typename = _typename,
      onStatTeam = onStatTeam,
      onStatPlayer = onStatPlayer,
      onStatTournament = onStatTournament
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.valvorix.core.core_network.fragment.DefaultValueFragments.StatObject) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No writer.name comes before the fragment adapters, so their fields sit beside __typename
    // rather than under a nested key.
    if(value.onStatTeam != null) {
      IdFragmentAdapter5.toJson(writer, customScalarAdapters, value.onStatTeam)
    }
    if(value.onStatPlayer != null) {
      IdFragmentAdapter4.toJson(writer, customScalarAdapters, value.onStatPlayer)
    }
    if(value.onStatTournament != null) {
      CompetitionInfoAdapter.toJson(writer, customScalarAdapters, value.onStatTournament)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
