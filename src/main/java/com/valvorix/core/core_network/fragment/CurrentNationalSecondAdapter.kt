/*
 * Converts TeamShortInformationWidgetFragment.Player to and from JSON. Its single field is the
 * optional currentNational object, which TeamTypeInfoAdapter reads through obj() and nullable().
 * Reading never fails for a missing key; the field simply stays null. Writing always emits the
 * key, with null when there is no value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CurrentNationalSecondAdapter :
    Adapter<TeamShortInformationWidgetFragment.Player> {
  private val RESPONSE_NAMES: List<String> = listOf("currentNational")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TeamShortInformationWidgetFragment.Player {
    var currentNational: TeamShortInformationWidgetFragment.CurrentNational? = null
    // Each pass consumes one matching field. When selectName reports -1 at the end of the object,
    // the loop stops and whatever was last assigned is kept.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currentNational =
            TeamTypeInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TeamShortInformationWidgetFragment.Player(
      currentNational = currentNational
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamShortInformationWidgetFragment.Player,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamShortInformationWidgetFragment.Player,
  ) {
    writer.name("currentNational")
    // The key was named just before, so a null currentNational is written as an explicit JSON null
    // rather than being omitted.
    TeamTypeInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentNational)
  }
}
