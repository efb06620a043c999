/*
 * Maps the Tag object of GetMatchTableTabDataQuery, which carries just a required string id,
 * between JSON and Kotlin.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

public object IdAdapter5 : Adapter<GetMatchTableTabDataQuery.Tag> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetMatchTableTabDataQuery.Tag {
        var _id: kotlin.String? = null

        // The only recognised key is index 0. Any other return value from selectName ends the
        // loop, and the collected id is checked after that.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If id is absent, missingField throws. For example, an object with no id key never
        // reaches the constructor.
        val __id = _id ?: missingField(reader, "id")

        return GetMatchTableTabDataQuery.Tag(
            id = __id
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchTableTabDataQuery.Tag,
    ) {
        // Only the name/value pair is written, inside an object that is already open on the
        // writer.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id")
}
