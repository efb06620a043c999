/*
 * Reads and writes the Extra shape of GetPlayerSeasonsForStatQuery, where the object's __typename
 * decides whether an onTagTournamentExtra part exists. Parsing makes two passes over one object.
 * The first keeps only __typename. Then possibleTypes("TagTournamentExtra").evaluate weighs that
 * name with the false variables and deferred fragment identifiers from customScalarAdapters, and
 * on a match the reader is rewound and InterfaceTitleAdapter reads the part. Serialization writes
 * __typename first and then, if the part is set, its members into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

object TournamentTagAdapter : Adapter<GetPlayerSeasonsForStatQuery.Extra> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerSeasonsForStatQuery.Extra {
        var typename: String? = null
        while (true) {
            val __conditionalFragment_index = reader.selectName(RESPONSE_NAMES)
            when (__conditionalFragment_index) {
                0 -> typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // A response without __typename fails here with an IllegalStateException, because the type
        // test cannot run on null.
        check(typename != null) {
            "__typename was not found"
        }
        // This is an alias of reader itself, not a copy, so the rewind below moves the one reader
        // that all these reads share.
        val _fragmentsReader: JsonReader = reader
        return GetPlayerSeasonsForStatQuery.Extra(
            __typename = typename,
            // The inline fragment is read from the start of the object only when the type matches
            onTagTournamentExtra = if (
                possibleTypes("TagTournamentExtra").evaluate(
                    customScalarAdapters.falseVariables,
                    typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                _fragmentsReader.rewind()
                InterfaceTitleAdapter.fromJson(
                    _fragmentsReader,
                    customScalarAdapters
                )
            } else {
                // For a typename that does not match, the part stays null and no second pass over
                // the object is made.
                null
            }
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.Extra
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        // When onTagTournamentExtra is null, only __typename is written for this object.
        value.onTagTournamentExtra?.let { InterfaceTitleAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
