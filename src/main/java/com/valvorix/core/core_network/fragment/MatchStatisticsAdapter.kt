/*
 * Reads and writes one match event whose concrete kind is named by its __typename field. fromJson
 * first finds the type name and then tests it against each of ten event kinds. For every kind that
 * matches, it rewinds the reader and lets that kind's adapter parse the whole object again,
 * storing the result in the matching onStat field of MatchEvents.Value. Kinds that do not match
 * stay null. toJson reverses this by writing __typename and then the fields of every non-null
 * branch into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object MatchStatisticsAdapter : Adapter<MatchEvents.Value> {

    /**
     * Only __typename is looked up in this first pass; the other keys are read later by the
     * per-kind adapters after rewind.
     */
    private val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchEvents.Value {
        // Stays null if the key never appears, which the check below turns into an exception.
        var typename: String? = null

        // The loop ends as soon as selectName returns anything other than 0, the index of
        // __typename.
        while (reader.selectName(fieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Without a type name no branch could be chosen, so parsing fails here instead of
        // returning a Value with every branch null.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Each matching fragment re-reads the same object from the start.
        var onStatMatchStarted: MatchEvents.OnStatMatchStarted? = null
        // evaluate returns true when typename is among the listed possible types, with the
        // adapters' falseVariables and deferredFragmentIdentifiers passed through. Each branch
        // lists a single name, so a typename of statRedCard, for example, matches only the
        // statRedCard branch and the other nine fields remain null.
        if (possibleTypes("statMatchStarted").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            // rewind moves back to the start of the current object, which the first pass has
            // already consumed. It needs a reader that can rewind, such as the map-backed reader
            // an obj(true) wrapper supplies, so the caller must provide one.
            reader.rewind()
            onStatMatchStarted = TimeAdapter3.fromJson(reader, customScalarAdapters)
        }

        // Branch order does not affect parsing: every branch rewinds first, so each one starts
        // from the same position regardless of what an earlier branch consumed.
        var onStatMatchEnded: MatchEvents.OnStatMatchEnded? = null
        if (possibleTypes("statMatchEnded").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onStatMatchEnded = TimeAdapter2.fromJson(reader, customScalarAdapters)
        }

        var onStatBreakStart: MatchEvents.OnStatBreakStart? = null
        if (possibleTypes("statBreakStart").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onStatBreakStart = TimeAdapter.fromJson(reader, customScalarAdapters)
        }

        var onStatYellowCard: MatchEvents.OnStatYellowCard? = null
        if (possibleTypes("statYellowCard").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onStatYellowCard = TypenameItemAdapter3.fromJson(reader, customScalarAdapters)
        }

        // Unlike the other branches, this one holds a MatchStatsFragment.OnStatRedCard, so code
        // reading the Value must use that type for red cards.
        var onStatRedCard: MatchStatsFragment.OnStatRedCard? = null
        if (possibleTypes("statRedCard").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onStatRedCard = TypedFragmentUnionAdapter.fromJson(reader, customScalarAdapters)
        }

        var onStatYellowRedCard: MatchEvents.OnStatYellowRedCard? = null
        if (possibleTypes("statYellowRedCard").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onStatYellowRedCard = PlayerCardAdapter.fromJson(reader, customScalarAdapters)
        }

        var onStatScoreChange: MatchEvents.OnStatScoreChange? = null
        if (possibleTypes("statScoreChange").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onStatScoreChange = TypenameWrapperAdapter4.fromJson(reader, customScalarAdapters)
        }

        var onStatSubstitution: MatchEvents.OnStatSubstitution? = null
        if (possibleTypes("statSubstitution").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onStatSubstitution = SubstitutionAdapter.fromJson(reader, customScalarAdapters)
        }

        var onStatPenaltyShootout: MatchEvents.OnStatPenaltyShootout? = null
        if (possibleTypes("statPenaltyShootout").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onStatPenaltyShootout = TypenameStatsAdapter.fromJson(reader, customScalarAdapters)
        }

        var onStatInjury: MatchEvents.OnStatInjury? = null
        if (possibleTypes("statInjury").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onStatInjury = MatchPlayerFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        // An unknown typename still yields a Value, with __typename set and all ten branch fields
        // null.
        return MatchEvents.Value(
            __typename = typename,
            onStatMatchStarted = onStatMatchStarted,
            onStatMatchEnded = onStatMatchEnded,
            onStatBreakStart = onStatBreakStart,
            onStatYellowCard = onStatYellowCard,
            onStatRedCard = onStatRedCard,
            onStatYellowRedCard = onStatYellowRedCard,
            onStatScoreChange = onStatScoreChange,
            onStatSubstitution = onStatSubstitution,
            onStatPenaltyShootout = onStatPenaltyShootout,
            onStatInjury = onStatInjury
        )
    }

    /**
     * toJson writes only name/value pairs, so the caller must open and close the surrounding
     * object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchEvents.Value
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Each non-null branch writes its own fields straight into the same object; when a Value
        // came from fromJson, normally only the one branch matching __typename is non-null.
        if (value.onStatMatchStarted != null) { TimeAdapter3.toJson(writer, customScalarAdapters, value.onStatMatchStarted) }

        if (value.onStatMatchEnded != null) {
            TimeAdapter2.toJson(
                writer,
                customScalarAdapters,
                value.onStatMatchEnded
            )
        }

        if (value.onStatBreakStart != null) {
            TimeAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onStatBreakStart
            )
        }

        if (value.onStatYellowCard != null) {
            TypenameItemAdapter3.toJson(writer, customScalarAdapters, value.onStatYellowCard)
        }

        if (value.onStatRedCard != null) {
            TypedFragmentUnionAdapter.toJson(writer, customScalarAdapters, value.onStatRedCard)
        }

        if (value.onStatYellowRedCard != null) {
            PlayerCardAdapter.toJson(writer, customScalarAdapters, value.onStatYellowRedCard)
        }

        if (value.onStatScoreChange != null) {
            TypenameWrapperAdapter4.toJson(writer, customScalarAdapters, value.onStatScoreChange)
        }

        if (value.onStatSubstitution != null) {
            SubstitutionAdapter.toJson(writer, customScalarAdapters, value.onStatSubstitution)
        }

        if (value.onStatPenaltyShootout != null) {
            TypenameStatsAdapter.toJson(writer, customScalarAdapters, value.onStatPenaltyShootout)
        }

        if (value.onStatInjury != null) {
            MatchPlayerFragmentAdapter.toJson(writer, customScalarAdapters, value.onStatInjury)
        }

    }
}
