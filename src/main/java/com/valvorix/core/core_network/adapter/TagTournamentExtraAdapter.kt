/*
 * Reads and writes GetMatchHeaderQuery.TagExtra, where __typename decides whether a
 * "TagTournamentExtra" part is present. fromJson reads the typename first, then rewinds and lets
 * InterfaceTitleDataAdapter parse the same object, but only when the typename matches. toJson
 * writes that part only when it is set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetMatchHeaderQuery

object TagTournamentExtraAdapter : Adapter<GetMatchHeaderQuery.TagExtra> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.TagExtra {
        var typename: String? = null
        var onTagTournamentExtra: GetMatchHeaderQuery.TagTournamentExtra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing typename throws an IllegalStateException here, before any type test.
        check(typename != null) {
            "__typename was not found"
        }
        // The condition holds when typename is "TagTournamentExtra". For any other typename,
        // onTagTournamentExtra stays null.
        if (possibleTypes("TagTournamentExtra").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // The rewind happens only when the fragment is parsed. For other types, the reader is
            // left after the last field.
            reader.rewind()
            onTagTournamentExtra = InterfaceTitleDataAdapter.fromJson(reader, customScalarAdapters)
        }

        return GetMatchHeaderQuery.TagExtra(
            __typename = typename,
            onTagTournamentExtra = onTagTournamentExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.TagExtra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When onTagTournamentExtra is null, only "__typename" is written for this object.
        if (value.onTagTournamentExtra != null) {
            InterfaceTitleDataAdapter.toJson(writer, customScalarAdapters, value.onTagTournamentExtra)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
