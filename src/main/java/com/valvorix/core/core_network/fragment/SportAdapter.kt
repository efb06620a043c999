/*
 * Converts a sport entry, made of a SportID and a name object, between JSON and
 * SearchTagModelFragment.Sport. Both fields are required on read, and toJson writes them back in
 * the order id, then name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object SportAdapter : Adapter<SearchTagModelFragment.Sport> {
    private val RESPONSE_KEYS = listOf("id", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.Sport {
        var id: SportID? = null
        var name: DefaultValueData? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // id goes through SportIDAdapter rather than StringAdapter, so the field holds the
                // SportID type.
                0 -> id = SportIDAdapter.fromJson(reader, customScalarAdapters)
                // name is a DefaultValueData object, read through DefaultValueAdapter3 wrapped
                // with obj().
                1 -> name = DefaultValueAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each check throws for an absent key, so JSON with only "id" fails on name, and the
        // constructor then receives non-null values.
        if (id == null) {
            missingField(reader, "id")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        return SearchTagModelFragment.Sport(id, name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagModelFragment.Sport) {
        writer.name("id")
        SportIDAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        DefaultValueAdapter3.obj().toJson(writer, customScalarAdapters, value.name)
    }
}
