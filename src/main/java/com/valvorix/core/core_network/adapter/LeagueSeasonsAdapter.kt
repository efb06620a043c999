/*
 * Converts a fixture's name and its list of seasons between JSON and TeamSeasonsFixture. Keys may
 * arrive in any order on read, and both are required; on write they always come out as "name" then
 * "seasons". Each season element is handed to SeasonAdapter, wrapped in an object reader and then
 * a list reader.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

public object LeagueSeasonsAdapter : Adapter<GetTeamMatchesTabFiltersDataQuery.TeamSeasonsFixture> {
    /**
     * Order matters: selectName returns the position in this list, so branch 0 of the when below
     * handles "name" and branch 1 handles "seasons".
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "seasons")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTeamMatchesTabFiltersDataQuery.TeamSeasonsFixture {
        var name: String? = null
        var seasons: List<GetTeamMatchesTabFiltersDataQuery.Season>? = null
        // The loop ends once selectName reports no further listed key; if a key appears twice, the
        // later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> seasons = SeasonAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __name = name
        // missingField throws, so a key that never appeared aborts the read, and after this check
        // __name is treated as non-null.
        if (__name == null) {
            missingField(reader, "name")
        }
        val __seasons = seasons
        if (__seasons == null) {
            missingField(reader, "seasons")
        }
        return GetTeamMatchesTabFiltersDataQuery.TeamSeasonsFixture(
            name = __name,
            seasons = __seasons
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesTabFiltersDataQuery.TeamSeasonsFixture,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("seasons")
        SeasonAdapter.obj().list().toJson(writer, customScalarAdapters, value.seasons)

    }
}
