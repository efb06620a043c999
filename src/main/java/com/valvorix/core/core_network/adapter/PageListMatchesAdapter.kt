/*
 * Maps the Season object of the teammates query, whose only field pageListMatches is optional and
 * parsed by ListWrapperAdapter. Both directions use the same obj().nullable() chain, so a value
 * written by toJson reads back through fromJson.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

object PageListMatchesAdapter : Adapter<GetTeammatesQuery.Season> {

    private val RESPONSE_NAMES = listOf("pageListMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.Season {

        var _pageListMatches: GetTeammatesQuery.PageListMatches? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null through as null before obj() tries to open an
                // object, and an absent key also leaves the value null.
                0 -> _pageListMatches = ListWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no missingField check here, so Season(pageListMatches = null) is a valid
        // result.
        return GetTeammatesQuery.Season(
            pageListMatches = _pageListMatches
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.Season) {

        writer.name("pageListMatches")
        // A null pageListMatches is written as JSON null.
        ListWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pageListMatches)
    }
}
