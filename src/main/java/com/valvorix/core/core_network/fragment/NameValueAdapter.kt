/*
 * Maps a JSON object with two string fields, name and value, to a
 * MatchSquadLineUpListFragment.Stat and back; both are required, and toJson writes them as bare
 * pairs inside an object the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object NameValueAdapter : Adapter<MatchSquadLineUpListFragment.Stat> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "value",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchSquadLineUpListFragment.Stat {
        var name: String? = null
        // This local shares its name with the Stat field it fills; inside toJson the parameter
        // value is the whole Stat, hence value.value there.
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If both keys are absent, missingField throws for name first, since arguments are
        // evaluated in order.
        return MatchSquadLineUpListFragment.Stat(
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.Stat
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
