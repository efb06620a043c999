/*
 * Reads and writes the extra object of GetTeamSeasonsQuery, whose inline fragment for
 * TagTournamentExtra is filled only when the runtime type matches. fromJson reads __typename,
 * tests it against the fragment's type condition, and on a match rewinds and parses the object
 * again with InterfaceTitleDataAdapter2. writeValue mirrors this by writing the fragment's fields
 * only when it is non-null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetTeamSeasonsQuery

object TypedTournamentExtraAdapter : Adapter<GetTeamSeasonsQuery.Extra> {
    private val KEYS = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamSeasonsQuery.Extra {
        var onTagTournamentExtra_typename: String? = null
        var onTagTournamentExtra: GetTeamSeasonsQuery.OnTagTournamentExtra? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> onTagTournamentExtra_typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __typename = onTagTournamentExtra_typename

        // A missing __typename throws IllegalStateException before any type check, because the
        // condition below cannot be evaluated without a type name.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }

        // The expression tests only the type name: "TagTournamentExtra" selects the fragment,
        // while any other name leaves onTagTournamentExtra null.
        val condition1 = possibleTypes("TagTournamentExtra").evaluate(
            customScalarAdapters.falseVariables,
            __typename,
            customScalarAdapters.deferredFragmentIdentifiers,
            null
        )

        if (condition1) {
            // Re-read the same object from its start for the inline fragment
            reader.rewind()
            onTagTournamentExtra =
                InterfaceTitleDataAdapter2.fromJson(reader, customScalarAdapters)
        }

        return GetTeamSeasonsQuery.Extra(
            __typename = __typename,
            onTagTournamentExtra = onTagTournamentExtra
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSeasonsQuery.Extra
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSeasonsQuery.Extra
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // When the fragment is null, only the __typename entry is written for this object.
        if (value.onTagTournamentExtra != null) {
            InterfaceTitleDataAdapter2.writeValue(writer, customScalarAdapters, value.onTagTournamentExtra)
        }
    }
}
