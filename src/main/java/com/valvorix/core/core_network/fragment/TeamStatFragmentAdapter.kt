/*
 * Decodes RecommendationListClubsFragment.StatObject, a polymorphic object whose team fields are
 * filled only when its __typename matches "statTeam". fromJson first scans for __typename alone.
 * If the type condition holds, it rewinds the reader and lets LinkAdapter read the same object
 * again into onStatTeam. toJson writes __typename and, when onStatTeam is present, appends the
 * team fields into that same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object TeamStatFragmentAdapter : Adapter<RecommendationListClubsFragment.StatObject> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationListClubsFragment.StatObject {
      var typename: String? = null
      var onStatTeam: RecommendationListClubsFragment.OnStatTeam? = null
      while (true) {
         // Only __typename is selected on this pass; every other key is skipped here and read
         // later by LinkAdapter.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

            else -> break
         }
      }

      // Without __typename the type condition cannot be evaluated, so a missing name fails here
      // with IllegalStateException.
      check(typename != null) {
         "__typename was not found"
      }

      // The team fields are read again from the start only when the type condition matches
      if (possibleTypes("statTeam").evaluate(customScalarAdapters.falseVariables, typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
         reader.rewind()
         onStatTeam = LinkAdapter.fromJson(reader, customScalarAdapters)
      }

      return RecommendationListClubsFragment.StatObject(
         __typename = typename,
         onStatTeam = onStatTeam
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationListClubsFragment.StatObject) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onStatTeam != null) {
         LinkAdapter.toJson(writer, customScalarAdapters, value.onStatTeam)
      }
   }

   private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
