/*
 * Reads and writes the Country1 object of GetTagTeamTransfersQuery, whose only key is "picture".
 * fromJson hands the nested object to MainFieldAdapter2 wrapped by Adapters.obj and throws through
 * missingField when the key never appears. toJson writes the key back through the same adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

internal object PictureAdapter3 : Adapter<GetTagTeamTransfersQuery.Country1> {
    private val RESPONSE_NAMES = listOf("picture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Country1 {
        var picture: GetTagTeamTransfersQuery.Picture2? = null

        // selectName returns 0 for "picture" and some other value once no listed key remains,
        // which ends the loop; a repeated "picture" overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> picture = Adapters.obj(MainFieldAdapter2).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (picture == null) {
            missingField(reader, "picture")
        }
        return GetTagTeamTransfersQuery.Country1(
            picture
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamTransfersQuery.Country1) {
        writer.name("picture")
        Adapters.obj(MainFieldAdapter2).toJson(writer, customScalarAdapters, value.picture)
    }
}
