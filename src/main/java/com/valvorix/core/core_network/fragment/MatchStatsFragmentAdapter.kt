/*
 * Decodes and encodes a polymorphic match stat, MatchContentDataFragment.Value, whose concrete
 * kind is named by __typename. fromJson first scans for __typename and fails if it is absent. It
 * then tests that name against six possible types, and for each match it rewinds the reader so
 * that type's adapter reads the whole object again into the matching on-field. Each condition
 * names one distinct type, so at most one on-field is filled and the rest stay null. toJson writes
 * __typename and then lets each non-null on-field's adapter append its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object MatchStatsFragmentAdapter: Adapter<MatchContentDataFragment.Value> {
      private val TYPENAME_KEYS = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          MatchContentDataFragment.Value {
            var typename: String? = null
            while (true) {
              // Only __typename is collected here; the scan stops at the first selectName result
              // that is not 0.
              when (reader.selectName(TYPENAME_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // If no __typename key was read, check throws IllegalStateException with this message,
            // before any fragment is tried.
            check(typename != null) {
              "__typename was not found"
            }

            // Each inline fragment is read only when the typename matches its type
            val condition0 =
              possibleTypes("statRedCard")
            var onStatRedCard:
                MatchContentDataFragment.OnStatRedCard? = null
            // For typename statYellowCard this evaluates to false and onStatRedCard stays null,
            // while the same value makes condition1 below true.
            if (condition0.evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // Each match restarts at the start of the object; without the rewind, the adapter
              // would begin after the fields the typename scan already consumed.
              reader.rewind()
              onStatRedCard = OnStatRedCardAdapter.fromJson(reader, customScalarAdapters)
            }

            // condition1 to condition5 repeat the same evaluate, rewind and read steps, each with
            // its own type name and adapter.
            val condition1 =
              possibleTypes("statYellowCard")
            var onStatYellowCard:
                MatchContentDataFragment.OnStatYellowCard? = null
            if (condition1.evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onStatYellowCard = FirstUnreadMessageAdapter.fromJson(reader, customScalarAdapters)
            }

            val condition2 =
              possibleTypes("statYellowRedCard")
            var onStatYellowRedCard:
                MatchContentDataFragment.OnStatYellowRedCard? = null
            if (condition2.evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onStatYellowRedCard = TypenameItemAdapter.fromJson(reader, customScalarAdapters)
            }

            val condition3 =
              possibleTypes("statScoreChange")
            var onStatScoreChange:
                MatchContentDataFragment.OnStatScoreChange? = null
            if (condition3.evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onStatScoreChange = TypenameFragmentAdapter2.fromJson(reader, customScalarAdapters)
            }

            val condition4 =
              possibleTypes("statSubstitution")
            var onStatSubstitution:
                MatchContentDataFragment.OnStatSubstitution? = null
            if (condition4.evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onStatSubstitution = TypenamedStatAdapter.fromJson(reader, customScalarAdapters)
            }

            val condition5 =
              possibleTypes("statPenaltyShootout")
            var onStatPenaltyShootout:
                MatchContentDataFragment.OnStatPenaltyShootout? = null
            if (condition5.evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onStatPenaltyShootout = SeriesWinnerAdapter.fromJson(reader, customScalarAdapters)
            }

            // After the check, typename is known to be non-null, so every Value carries it; the
            // six on-fields keep whatever the matching branches produced.
            return MatchContentDataFragment.Value(
            typename = typename,
            onStatRedCard = onStatRedCard,
            onStatYellowCard = onStatYellowCard,
            onStatYellowRedCard = onStatYellowRedCard,
            onStatScoreChange = onStatScoreChange,
            onStatSubstitution = onStatSubstitution,
            onStatPenaltyShootout = onStatPenaltyShootout
            )
          }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchContentDataFragment.Value
      ) {
        // __typename goes out first and this method writes no object braces, so the caller must
        // already have opened the enclosing object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Each present on-field is written by the same adapter that read it, in fromJson's order,
        // and its fields merge flat into the one object; a null on-field adds nothing.
        val onStatRedCard = value.onStatRedCard
        if (onStatRedCard != null) {
          OnStatRedCardAdapter.toJson(writer, customScalarAdapters, onStatRedCard)
        }
        val onStatYellowCard = value.onStatYellowCard
        if (onStatYellowCard != null) {
          FirstUnreadMessageAdapter.toJson(writer, customScalarAdapters, onStatYellowCard)
        }
        val onStatYellowRedCard = value.onStatYellowRedCard
        if (onStatYellowRedCard != null) {
          TypenameItemAdapter.toJson(writer, customScalarAdapters, onStatYellowRedCard)
        }
        val onStatScoreChange = value.onStatScoreChange
        if (onStatScoreChange != null) {
          TypenameFragmentAdapter2.toJson(writer, customScalarAdapters, onStatScoreChange)
        }
        val onStatSubstitution = value.onStatSubstitution
        if (onStatSubstitution != null) {
          TypenamedStatAdapter.toJson(writer, customScalarAdapters, onStatSubstitution)
        }
        val onStatPenaltyShootout = value.onStatPenaltyShootout
        if (onStatPenaltyShootout != null) {
          SeriesWinnerAdapter.toJson(writer, customScalarAdapters, onStatPenaltyShootout)
        }
      }
    }
