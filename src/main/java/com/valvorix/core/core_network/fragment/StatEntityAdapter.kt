/*
 * Reads and writes a StatObject, a polymorphic value whose shape is chosen by its __typename.
 * fromJson first reads __typename. Then, for each of statTeam, statPlayer and statTournament that
 * matches it, fromJson rewinds and parses the object again with that type's adapter. toJson writes
 * __typename and then whichever variant objects are non-null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

@Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
public object StatEntityAdapter : Adapter<SearchTagModelFragment.StatObject> {
    private val RESPONSE_NAMES = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.StatObject {
        var onStatTeam: TeamIdFragment.OnStatTeam? = null
        var onStatPlayer: SearchTagModelFragment.OnStatPlayer? = null
        var onStatTournament: SearchTagModelFragment.OnStatTournament? = null
        var __typename: String? = null

        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        val ___typename = __typename
        if (___typename == null) {
            // Unlike the missingField checks in the other adapters, an absent __typename raises an
            // IllegalStateException, because no variant can be chosen without it.
            throw IllegalStateException("__typename was not found")
        }

        // Each check is independent and tests the typename against one possible type. For example,
        // __typename "statPlayer" fills only onStatPlayer and leaves onStatTeam and
        // onStatTournament null.
        if (possibleTypes("statTeam").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding lets the variant adapter read from the start of the object, not from where
            // the typename scan stopped.
            reader.rewind()
            onStatTeam = IdFragmentAdapter3.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("statPlayer").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onStatPlayer = PlayerClubFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("statTournament").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onStatTournament = IdOnlyAdapter.fromJson(reader, customScalarAdapters)
        }

        return SearchTagModelFragment.StatObject(
                __typename = ___typename,
                onStatTeam = onStatTeam,
                onStatPlayer = onStatPlayer,
                onStatTournament = onStatTournament
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagModelFragment.StatObject) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Variant fields go into the same JSON object after __typename, and a null variant writes
        // nothing.
        value.onStatTeam?.let { IdFragmentAdapter3.toJson(writer, customScalarAdapters, it) }
        value.onStatPlayer?.let { PlayerClubFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        value.onStatTournament?.let { IdOnlyAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
