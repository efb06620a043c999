/*
 * Converts the Area object of GetTagTournamentHeaderDataByIdQuery to and from JSON. Area carries
 * one required string, name. fromJson keeps the last name it reads and throws through missingField
 * if none was found. toJson writes the name with the non-null StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object NameAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Area> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentHeaderDataByIdQuery.Area {
        var name: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // StringAdapter has no nullable() wrapper, so a JSON null here is not accepted as a
            // name.
            name = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (name == null) missingField(reader, "name")
        return GetTagTournamentHeaderDataByIdQuery.Area(name)
    }

    private val RESPONSE_NAMES = listOf("name")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.Area
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

}
