/*
 * Converts GetMatchSquadTabDataQuery.Stat, a wrapper that holds one required football object, to
 * and from JSON. The nested object is parsed and written by StatMatchAdapter5 through obj(), which
 * enters and leaves that inner object around it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery

public object FootballWrapperAdapter7 : Adapter<GetMatchSquadTabDataQuery.Stat> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetMatchSquadTabDataQuery.Stat {
        var _football: GetMatchSquadTabDataQuery.Football? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _football = StatMatchAdapter5.obj().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so a response without a football key fails here instead of
        // producing a Stat with a null child.
        val __football = _football ?: missingField(reader,
            "football")

        return GetMatchSquadTabDataQuery.Stat(
            football = __football
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchSquadTabDataQuery.Stat,
    ) {
        // The braces of this Stat object are not written here, so the caller has to supply them,
        // in the same way that obj() supplies them for StatMatchAdapter5.
        writer.name("football")
        StatMatchAdapter5.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES: List<String> = listOf("football")
}
