/*
 * Converts between JSON and GetTeammatesQuery.Team1, whose one field is a required string id.
 * fromJson scans the current object for "id" and throws through missingField when it is absent.
 * toJson writes the id under the same name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeammatesQuery

object IdAdapter4: Adapter<GetTeammatesQuery.Team1> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.Team1 {
        var id: String? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // selectName passes over keys not in RESPONSE_NAMES, so extra fields in the
                // response do not stop the read.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is read as a String?, so this check both rejects an absent field and lets Kotlin
        // treat id as non-null on the next line.
        if (id == null) {
            missingField(reader, "id")
        }

        return GetTeammatesQuery.Team1(id = id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.Team1) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
