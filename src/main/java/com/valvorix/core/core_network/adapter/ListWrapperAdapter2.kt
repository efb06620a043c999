/*
 * Maps the Careers object of GetTagTeamTransfersQuery, which wraps one required array under the
 * key list. Each element goes through TransferInputAdapter, with obj() handling the per-element
 * object and list() handling the JSON array. The same adapter chain is used for reading and
 * writing, so both directions agree on the shape.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object ListWrapperAdapter2 : Adapter<GetTagTeamTransfersQuery.Careers> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamTransfersQuery.Careers {
        var list: List<GetTagTeamTransfersQuery.List>? =
            null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The chain has no nullable() wrapper, so the array itself and each of its elements
            // are expected to be present and non-null.
            list =
                TransferInputAdapter.obj().list().fromJson(reader, customScalarAdapters)
        }
        // An empty array passes this check. Only an absent key reaches missingField, which throws.
        if (list == null) missingField(reader, "list")
        return GetTagTeamTransfersQuery.Careers(list)
    }

    private val RESPONSE_NAMES = listOf("list")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.Careers
    ) {
        writer.name("list")
        TransferInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.list)
    }

}
