/*
 * Maps GetTagTeamHeaderDataByIdQuery.StatObject by its type. __typename is read first, and only
 * when it matches statTeam does TeamInfoAdapter2 read the same object again into onStatTeam.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object StatTeamTypeAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.StatObject> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTeamHeaderDataByIdQuery.StatObject {
    var onStatTeam: GetTagTeamHeaderDataByIdQuery.OnStatTeam? = null
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a type name no type check can be made, so parsing stops with an exception.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Any other type name leaves onStatTeam null.
    if (possibleTypes("statTeam").evaluate(customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // __typename has already been consumed, so the reader goes back to the start of this object
      // for TeamInfoAdapter2.
      reader.rewind()
      onStatTeam= TeamInfoAdapter2.fromJson(reader, customScalarAdapters)
    }

    return GetTagTeamHeaderDataByIdQuery.StatObject(
      __typename = typename,
      onStatTeam = onStatTeam
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTeamHeaderDataByIdQuery.StatObject
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name precedes this call, so the fragment's fields go flat into the same object. A null
    // onStatTeam writes only __typename.
    value.onStatTeam?.let { TeamInfoAdapter2.toJson(writer, customScalarAdapters, it) }
  }
}
