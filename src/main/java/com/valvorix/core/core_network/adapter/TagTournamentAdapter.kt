/*
 * Reads and writes the polymorphic extra object of the tournament header query. fromJson first
 * reads __typename, then uses it to decide whether the inline fragment for TagTournamentExtra
 * applies; if it does, the reader rewinds and InterfaceTitleWinnerAdapter reads the same object.
 * toJson writes __typename and adds the fragment fields only when that part is present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object TagTournamentAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Extra> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Extra {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing type name raises IllegalStateException directly, because the type decision
        // below cannot be made without it.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // Stays null whenever the check below is false; the Extra is then built with only its type
        // name.
        var onTagTournamentExtra: GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra? = null
        // The inline fragment is only read when the concrete type is TagTournamentExtra
        if (possibleTypes("TagTournamentExtra").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onTagTournamentExtra = InterfaceTitleWinnerAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetTagTournamentHeaderDataByIdQuery.Extra(
            __typename = __typename,
            onTagTournamentExtra = onTagTournamentExtra
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Skipping a null part means other types are written with just __typename.
        if (value.onTagTournamentExtra != null) {
            InterfaceTitleWinnerAdapter.toJson(writer, customScalarAdapters, value.onTagTournamentExtra)
        }
    }
}
