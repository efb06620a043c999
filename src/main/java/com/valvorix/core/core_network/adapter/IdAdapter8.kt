/*
 * Reads and writes the Tag selection of GetTransfersWidgetTopTournamentsQuery, which holds one
 * required string id. fromJson loops over the object's names, keeps the id read with
 * StringAdapter, and fails through missingField if the id never appeared. toJson writes the id
 * back under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

object IdAdapter8 : Adapter<GetTransfersWidgetTopTournamentsQuery.Tag> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransfersWidgetTopTournamentsQuery.Tag {

        var __id: String? = null

        while (true) {

            when (reader.selectName(FIELD_NAMES)) {

                0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break

            }

        }

        // missingField throws, so reaching the return means __id is non-null, and the smart cast
        // lets it be passed as a plain String.
        if (__id == null) {
            missingField(reader, "id")
        }

        return GetTransfersWidgetTopTournamentsQuery.Tag(

            id = __id

        )

    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransfersWidgetTopTournamentsQuery.Tag) {

        writer.name("id")

        StringAdapter.toJson(writer, customScalarAdapters, value.id)

    }



    private val FIELD_NAMES = listOf("id") 

}
