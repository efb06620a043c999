/*
 * Decodes PlayerCareerPeriodFragment.Extra as a __typename plus an inline fragment that applies
 * only to the TagTournamentExtra type. The first pass reads only __typename. When the type test
 * accepts it, the reader is rewound and InterfaceTitleAdapter3 reads the same object for the
 * fragment. toJson writes __typename and adds the fragment's fields only when one is held.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object TagTournamentExtraAdapter : Adapter<PlayerCareerPeriodFragment.Extra> {

    private val NAMES: List<String> = listOf<String>("__typename")

    @Throws(exceptionClasses = [java.io.IOException::class])
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerPeriodFragment.Extra {
        var typename: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename decides whether the fragment applies, so its absence throws
        // IllegalStateException here.
        check(typename != null) {
            "__typename was not found"
        }

        var onTagTournamentExtra: PlayerCareerPeriodFragment.OnTagTournamentExtra? = null
        // With typename "TagTournamentExtra", the fragment is read. With any other typename, the
        // result is Extra(__typename = that name, onTagTournamentExtra = null).
        if (possibleTypes("TagTournamentExtra").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            // The conditional fragment is read again from the same object
            onTagTournamentExtra = InterfaceTitleAdapter3.fromJson(reader, customScalarAdapters)
        }

        return PlayerCareerPeriodFragment.Extra(
                __typename = typename,
                onTagTournamentExtra = onTagTournamentExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCareerPeriodFragment.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment writes nothing beyond __typename. Otherwise its fields join the same
        // object, unnamed.
        if (value.onTagTournamentExtra != null) {
            InterfaceTitleAdapter3.toJson(writer, customScalarAdapters, value.onTagTournamentExtra)
        }
    }
}
