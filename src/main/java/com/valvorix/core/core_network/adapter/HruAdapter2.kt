/*
 * Reads and writes the Tag object of GetTagTeamTransfersQuery, whose only field is the required
 * string hru. fromJson reads hru through the non-null StringAdapter, and toJson writes it back
 * under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

/**
 * @see [GetTagTeamTransfersQuery.Tag]
 */
object HruAdapter2 : Adapter<GetTagTeamTransfersQuery.Tag> {
    private val RESPONSE_NAMES = listOf("hru")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Tag {
        var hru: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hru = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If hru never appeared, missingField throws instead of building a Tag. Because
        // StringAdapter is not wrapped in nullable(), a JSON null for hru is not accepted either.
        return GetTagTeamTransfersQuery.Tag(hru = hru ?: missingField(reader, "hru"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamTransfersQuery.Tag) {
        writer.name("hru")
        StringAdapter.toJson(writer, customScalarAdapters, value.hru)
    }
}
