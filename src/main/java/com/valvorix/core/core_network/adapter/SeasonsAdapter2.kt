/*
 * Maps HomeTournament of GetTeammatesQuery, whose single field, seasons, is an optional list of
 * optional Season objects. PageListMatchesAdapter handles each element, and the same adapter chain
 * is used for reading and writing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery.HomeTournament
import com.valvorix.core.core_network.GetTeammatesQuery.Season

object SeasonsAdapter2 : Adapter<HomeTournament> {
    private val RESPONSE_NAMES = listOf("seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeTournament {
        var seasons: List<Season?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the chain from the inside out: obj() wraps each element object, the first
                // nullable() allows null elements, list() walks the array, and the outer
                // nullable() allows the whole field to be null. For example, [{...}, null] gives a
                // two-element list whose second entry is null.
                0 -> seasons = PageListMatchesAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return HomeTournament(
            seasons = seasons,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeTournament) {
        writer.name("seasons")
        PageListMatchesAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
    }
}
