/*
 * Maps the Stat object of GetTeamShortTeaserMatchesQuery, whose one field, football, is a required
 * nested object that StatTeamDataAdapter handles in both directions. The obj() wrapper opens and
 * closes the nested braces around that adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery.Football
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery.Stat

object FootballAdapter5 : Adapter<Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var football: Football? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatTeamDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // football has no nullable() wrapper and is required, so if the loop ends without seeing
        // it, missingField throws instead of returning a Stat.
        return Stat(
            football = football ?: missingField(reader, "football"),
        )
    }

    /**
     * Only the name and the nested object are written here; the caller of this adapter must open
     * the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
        writer.name("football")
        StatTeamDataAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
