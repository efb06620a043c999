/*
 * Maps a named line and its optional list of items to and from
 * MatchTeamDetailFragment.PositionLine, inside an object that the caller opens and closes.
 * fromJson gathers fields by name, requires lineName and builds the result. write emits lineName
 * and then items. Items go through JerseyPlayerAdapter, wrapped so that both the list and each
 * element may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LineItemsAdapter : Adapter<MatchTeamDetailFragment.PositionLine> {

    private val RESPONSE_NAMES = listOf("lineName", "items")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamDetailFragment.PositionLine
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeamDetailFragment.PositionLine {
        var lineName: String? = null
        var items: List<MatchTeamDetailFragment.Item?>? = null
        // Names may arrive in any order. The loop stops once selectName returns no listed index.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> lineName = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // The outer nullable accepts "items":null, list reads the array, and the inner
                // nullable keeps null entries. So [{…}, null] gives a two-element list whose
                // second entry is null.
                1 -> items =
                    JerseyPlayerAdapter
                        .obj()
                        .nullable()
                        .list()
                        .nullable()
                        .fromJson(
                            reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }
        // missingField returns Nothing, which lets lineName be passed on as non-null. A response
        // carrying only items fails here.
        if (lineName == null) missingField(reader, "lineName")
        return MatchTeamDetailFragment.PositionLine(lineName = lineName, items = items)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamDetailFragment.PositionLine
    ) {
        writer.name("lineName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lineName)
        // items is written even when it is null, as an explicit JSON null.
        writer.name("items")
        JerseyPlayerAdapter
            .obj()
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.items)
    }
}
