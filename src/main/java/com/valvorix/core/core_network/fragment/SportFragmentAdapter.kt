/*
 * Converts each entry of the sport list in SportsFragment. Each entry has an id read through the
 * SportIDAdapter custom type adapter and a name object read through DefaultValueAdapter17, and
 * both are required. toJson delegates to writeValue, which writes the same two keys in the same
 * order.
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

object SportFragmentAdapter : Adapter<SportsFragment.SportList> {
    /**
     * Index 0 maps to id and 1 to name in fromJson, so reordering this list without changing the
     * when branches would swap the adapters used for each key.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SportsFragment.SportList {
        var id: SportID? = null
        var name: SportsFragment.Name? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = SportIDAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = DefaultValueAdapter17.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both checks run after the loop, so key order in the JSON does not matter. A missing id
        // is reported before a missing name.
        if (id == null) missingField(reader, "id")
        if (name == null) missingField(reader, "name")
        return SportsFragment.SportList(
            id = id,
            name = name
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SportsFragment.SportList,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsFragment.SportList) {
        writer.name("id")
        SportIDAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        // name is written as a nested object through DefaultValueAdapter17, the same adapter
        // fromJson uses.
        DefaultValueAdapter17.obj().toJson(writer, customScalarAdapters, value.name)
    }
}
