/*
 * Converts a Sport object, which holds only a required name, to and from JSON, leaving the name
 * object itself to OptionDefaultValueAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.SportFragment.Name
import com.valvorix.core.core_network.fragment.SportFragment.Sport

object NameOnlyAdapter : Adapter<Sport> {
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Sport {
        var name: Name? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Plain obj() without nullable() means the name must arrive as an object, not as
                // null.
                0 -> name = OptionDefaultValueAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the loop ends without seeing "name", missingField throws instead of building a Sport
        // with no name.
        return Sport(
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Sport,
    ) {
        writer.name("name")
        // The name object is nested under "name" inside the Sport object that the caller has
        // opened.
        OptionDefaultValueAdapter.obj().toJson(writer, customScalarAdapters,
            value.name)
    }
}
