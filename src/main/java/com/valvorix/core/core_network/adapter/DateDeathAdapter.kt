/*
 * Converts the OnTagPersonExtra shape of GetTagTournamentTransfersQuery to and from JSON through
 * its single field dateDeath, which is held as an untyped value. fromJson reads from a reader that
 * is already inside the object, and toJson writes only the member name and value, so the caller
 * opens and closes the object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object DateDeathAdapter : Adapter<GetTagTournamentTransfersQuery.OnTagPersonExtra> {
    private val RESPONSE_NAMES = listOf("dateDeath")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentTransfersQuery.OnTagPersonExtra {
        // Stays null when dateDeath is absent or JSON null. No missing-field check follows, so
        // either case still yields an OnTagPersonExtra whose dateDeath is null.
        var dateDeath: Any? = null
        while (true) {
            val __field = reader.selectName(RESPONSE_NAMES)
            when (__field) {
                0 -> dateDeath = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagTournamentTransfersQuery.OnTagPersonExtra(
            dateDeath = dateDeath
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentTransfersQuery.OnTagPersonExtra
    ) {
        writer.name("dateDeath")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateDeath)
    }
}
