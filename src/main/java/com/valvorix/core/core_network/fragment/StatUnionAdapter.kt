/*
 * Reads and writes BracketFragment.Value, a union whose concrete type is given by __typename.
 * fromJson first scans for __typename. Then, for each of three inline fragments whose possible
 * type matches, it rewinds and passes the whole object to that fragment's adapter. toJson writes
 * __typename and then lets every non-null fragment write its own fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object StatUnionAdapter : Adapter<BracketFragment.Value> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketFragment.Value {
        var typename: String? = null
        while (true) {
            // Only __typename is collected in this pass; the fragment adapters read the remaining
            // keys after a rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename no fragment can be matched, so checkNotNull throws
        // IllegalStateException with this message.
        checkNotNull(typename) { "__typename was not found" }

        // Each matching inline fragment re-reads the same object from its start.
        var onStatMatchSeriesLite: BracketFragment.OnStatMatchSeriesLite? = null
        // evaluate also receives the false variables and deferred fragment identifiers from
        // customScalarAdapters. For example, with typename "statTeamLite" this check and the next
        // both fail and only the last branch reads the object, so onStatMatchSeriesLite and
        // onStatMatchLite stay null.
        if (possibleTypes("statMatchSeriesLite").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            reader.rewind()
            onStatMatchSeriesLite = WinnerItemsAdapter.fromJson(reader, customScalarAdapters)
        }
        var onStatMatchLite: BracketFragment.OnStatMatchLite? = null
        if (possibleTypes("statMatchLite").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            reader.rewind()
            onStatMatchLite = StatMatchLiteAdapter.fromJson(reader, customScalarAdapters)
        }
        var onStatTeamLite: BracketFragment.OnStatTeamLite? = null
        if (possibleTypes("statTeamLite").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            reader.rewind()
            onStatTeamLite = TypenameWrapperFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        // A typename that matches none of the three yields a Value holding only __typename, with
        // every fragment field null.
        return BracketFragment.Value(
            __typename = typename,
            onStatMatchSeriesLite = onStatMatchSeriesLite,
            onStatMatchLite = onStatMatchLite,
            onStatTeamLite = onStatTeamLite
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BracketFragment.Value) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before these calls, so each fragment's fields go straight into the
        // current object beside __typename.
        value.onStatMatchSeriesLite?.let { WinnerItemsAdapter.toJson(writer, customScalarAdapters, it) }
        value.onStatMatchLite?.let { StatMatchLiteAdapter.toJson(writer, customScalarAdapters, it) }
        value.onStatTeamLite?.let { TypenameWrapperFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
