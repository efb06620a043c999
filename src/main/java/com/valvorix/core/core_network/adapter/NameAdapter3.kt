/*
 * Converts the Tournament of GetMatchHomeTabDataQuery, which holds only a required name string,
 * between JSON and the Kotlin class.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

public object NameAdapter3 : Adapter<GetMatchHomeTabDataQuery.Tournament> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetMatchHomeTabDataQuery.Tournament {
        var _name: kotlin.String? = null

        // If name appears twice, the second value wins, because the slot is simply reassigned.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without a name key fails here through missingField, so no Tournament is built
        // with a null name.
        val __name = _name ?: missingField(reader, "name")

        return GetMatchHomeTabDataQuery.Tournament(
            name = __name
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.Tournament,
    ) {
        // StringAdapter writes name as a JSON string inside an object that the caller has opened.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    private val RESPONSE_NAMES: List<String> = listOf("name")
}
