/*
 * Serializes the variables of GetTeamRosterYearsQuery as one "id" string entry; it writes only a
 * name/value pair, so an enclosing object must already be open.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamRosterYearsQuery

object IdWriter {
    fun write(writer: JsonWriter, value: GetTeamRosterYearsQuery, customScalarAdapters: CustomScalarAdapters, isLenient: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
