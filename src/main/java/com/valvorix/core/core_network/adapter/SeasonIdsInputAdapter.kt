/*
 * Writes the three variables of GetTeamPopularLineupQuery as named JSON entries in fixed order: id
 * and seasonId as strings, then seasonsId as a JSON array with one string per list element.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.valvorix.core.core_network.GetTeamPopularLineupQuery

object SeasonIdsInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetTeamPopularLineupQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("seasonId")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
        writer.name("seasonsId")
        // An empty seasonsId list is still written, as an empty array.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonsId)
    }
}
