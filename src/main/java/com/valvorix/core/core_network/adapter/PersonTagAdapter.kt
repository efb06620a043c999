/*
 * Decodes and encodes the Extra shape of GetTagTeamTransfersQuery, where the concrete type decides
 * whether an onTagPersonExtra part is present. fromJson first reads __typename, then tests it
 * against TagPersonExtra together with the false variables and deferred fragment identifiers from
 * customScalarAdapters. Only on a match does DateDeathAdapter2 read the same object again from its
 * start. toJson mirrors this: it writes __typename and then the fragment's members when the part
 * is set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object PersonTagAdapter : Adapter<GetTagTeamTransfersQuery.Extra> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamTransfersQuery.Extra {
        var typename: String? = null
        while (true) {
            val __conditionalFragment_index = reader.selectName(RESPONSE_NAMES)
            when (__conditionalFragment_index) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without __typename the type test below has nothing to match, so parsing stops here with
        // an IllegalStateException.
        check(typename != null) {
            "__typename was not found"
        }
        val _fragmentsReader = reader
        return GetTagTeamTransfersQuery.Extra(
            __typename = typename,
            // The inline fragment is read from the start of the object only when the type matches
            onTagPersonExtra = if (
                possibleTypes("TagPersonExtra").evaluate(
                    customScalarAdapters.falseVariables,
                    typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // Returns the reader to the object's first member, because the typename loop has
                // already moved past the fields the fragment needs.
                _fragmentsReader.rewind()
                DateDeathAdapter2.fromJson(_fragmentsReader, customScalarAdapters)
            } else {
                null
            }
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.Extra
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's members go into the same object as __typename, not into a nested one, and
        // a null part adds nothing.
        value.onTagPersonExtra?.let { DateDeathAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
