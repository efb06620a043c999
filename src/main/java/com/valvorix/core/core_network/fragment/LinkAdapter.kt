/*
 * Converts the JSON object for RecommendationListClubsFragment.OnStatTeam in both directions. In
 * that object, url is optional and name is required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object LinkAdapter : Adapter<RecommendationListClubsFragment.OnStatTeam> {
    private val RESPONSE_NAMES = listOf("url", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationListClubsFragment.OnStatTeam {
        var url: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null for url, whereas StringAdapter on the
                // next line expects a non-null string for name.
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"name":"Club"}, the result has url null and name "Club". Without a name key,
        // missingField throws instead of returning.
        return RecommendationListClubsFragment.OnStatTeam(
            url = url,
            name = name ?: missingField(reader, "name"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationListClubsFragment.OnStatTeam) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
