/*
 * Reads a GetTagTournamentTransfersQuery.Extra, whose concrete type is known only from __typename
 * and which carries the TagPersonExtra fragment when that type matches. fromJson first scans for
 * __typename, then uses possibleTypes to decide whether to parse the fragment with
 * DateDeathAdapter. toJson writes __typename, then any fragment fields, in the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object TypenameTagPersonAdapter : Adapter<GetTagTournamentTransfersQuery.Extra> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Extra {
        var typename: String? = null
        var onTagPersonExtra: GetTagTournamentTransfersQuery.OnTagPersonExtra? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // check throws IllegalStateException when the key is absent, because without a typename
        // the fragment condition below cannot be evaluated.
        check(typename != null) { "__typename was not found" }

        // The fragment is read again from the start of the object when its type condition matches
        if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The __typename scan has already read the object to its end, so without rewind
            // DateDeathAdapter would find no fields left.
            reader.rewind()
            onTagPersonExtra = DateDeathAdapter.fromJson(reader, customScalarAdapters)
        }

        return GetTagTournamentTransfersQuery.Extra(__typename = typename, onTagPersonExtra = onTagPersonExtra)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When the typename did not match, onTagPersonExtra is null and only __typename is
        // written.
        if (value.onTagPersonExtra != null) {
            DateDeathAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
        }
    }
}
