/*
 * Converts NearestSeason of GetTeamMatchesTabFiltersDataQuery to and from a JSON object that holds
 * only the required string shortName.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.NearestSeason

internal object ShortNameAdapter : Adapter<NearestSeason> {
    private val SHORT_NAME_KEYS = listOf("shortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearestSeason {
        var shortName: String? = null

        while (true) {
            // Index 0 is shortName; any other value returned by selectName leaves the loop.
            when (reader.selectName(SHORT_NAME_KEYS)) {
                0 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If shortName was never read, missingField throws, so a NearestSeason is only built with
        // a value.
        return NearestSeason(
            shortName = shortName ?: missingField(reader, "shortName")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearestSeason) {
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    }
}
