/*
 * Reads and writes NewsContentFragment.Sport, an object whose only field is a required "name". The
 * value of "name" is handled by DefaultValueStringAdapter wrapped as an object adapter, in both
 * directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj

object NameFragmentAdapter : com.apollographql.apollo3.api.Adapter<NewsContentFragment.Sport> {
    private val RESPONSE_NAMES = listOf(
        "name",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): NewsContentFragment.Sport {
        var name: NewsContentFragment.Name? = null

        // Index 0 is the only match. Any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = DefaultValueStringAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "name" goes to missingField and no Sport is built, so the returned Sport
        // always has a name.
        if (name == null) com.apollographql.apollo3.api.missingField(reader, "name")

        return NewsContentFragment.Sport(
            name,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: NewsContentFragment.Sport
    ) {
        writer.name("name")
        DefaultValueStringAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    }
}
