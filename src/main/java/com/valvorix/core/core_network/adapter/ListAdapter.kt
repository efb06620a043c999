/*
 * Maps the Careers object of GetTagTournamentTransfersQuery, whose required field, list, is a JSON
 * array of objects that TransferAdapter2 decodes and encodes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery.Careers

internal object ListAdapter : Adapter<Careers> {
    private val RESPONSE_NAMES = listOf("list")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Careers {
        // The element type is written in full because a bare List here means Kotlin's collection
        // type, not the query's List class.
        var list: List<com.valvorix.core.core_network.GetTagTournamentTransfersQuery.List>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() turns the per-object adapter into one that walks a JSON array. An empty
                // array gives an empty list, which passes the missing check below.
                0 -> list = TransferAdapter2.obj().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only a response with no list entry at all reaches missingField, which then throws.
        return Careers(list=list ?: missingField(reader, "list"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Careers) {
        writer.name("list")
        TransferAdapter2.obj().list()
            .toJson(writer, customScalarAdapters, value.list)
    }
}
