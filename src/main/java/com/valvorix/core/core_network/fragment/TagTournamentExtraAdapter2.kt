/*
 * Reads and writes the polymorphic Extra. It first reads __typename, then checks with
 * possibleTypes whether the object is a TagTournamentExtra. Only in that case does it rewind and
 * parse the same object with InterfaceTitleAdapter4. The result holds the type name and a nullable
 * inline-fragment value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment.Extra
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment.OnTagTournamentExtra

object TagTournamentExtraAdapter2 : Adapter<Extra> {
    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra {
        // Stays null unless the type check below passes.
        var onTagTournamentExtra: OnTagTournamentExtra? = null

        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // Unlike the missingField checks in the other adapters, a missing __typename throws
        // IllegalStateException here, before any fragment parsing, because the type check below
        // needs it.
        typename ?: throw IllegalStateException("__typename was not found")

        // The inline fragment is only read when the type matches
        if (possibleTypes("TagTournamentExtra").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // The first pass has already moved through the object's keys, so the reader must go
            // back to its start for InterfaceTitleAdapter4 to see every field.
            reader.rewind()
            onTagTournamentExtra = InterfaceTitleAdapter4.fromJson(
                reader,
                customScalarAdapters
            )
        }
        // For example, __typename "TagTournamentExtra" yields a filled onTagTournamentExtra, while
        // any type name that fails the check yields Extra with onTagTournamentExtra null.
        return Extra(
            __typename = typename,
            onTagTournamentExtra = onTagTournamentExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null inline fragment writes nothing beyond __typename, which mirrors the non-matching
        // case on read.
        value.onTagTournamentExtra?.let { InterfaceTitleAdapter4.toJson(writer, customScalarAdapters, it) }
    }
}
