/*
 * Maps the PageListMatches object of GetTeammatesQuery, whose one field "list" holds match sides
 * decoded by MatchSidesAdapter. Both the list and each element may be null, so reading and writing
 * share the same obj().nullable().list().nullable() chain.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

object ListWrapperAdapter : Adapter<GetTeammatesQuery.PageListMatches> {
    private val RESPONSE_NAMES = listOf(
        "list",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.PageListMatches {
        var list: List<GetTeammatesQuery.MatchSides?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> list = MatchSidesAdapter.obj().nullable().list().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here: an absent "list" key leaves list null, and
        // {"list":[null,{...}]} yields a two-element list whose first entry is null.
        return GetTeammatesQuery.PageListMatches(
            list = list
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.PageListMatches) {
        writer.name("list")
        MatchSidesAdapter.obj().nullable().list().nullable().toJson(writer,
            customScalarAdapters, value.list)
    }
}
