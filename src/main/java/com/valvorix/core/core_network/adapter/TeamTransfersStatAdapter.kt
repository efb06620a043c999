/*
 * Maps the stat object of GetTagTeamTransfersQuery by passing its football object to
 * StatTeamAdapter5. StatDataAdapter7 calls this adapter for its stat field, so the chain runs from
 * the root to stat and then to football.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

/**
 * Reads and writes Stat of the team transfers query, whose one required field is "football".
 */
object TeamTransfersStatAdapter : Adapter<GetTagTeamTransfersQuery.Stat> {

    /**
     * selectName gives 0 for "football", which is the only name looked for.
     */
    private val responseNames = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamTransfersQuery.Stat {
        var _football: GetTagTeamTransfersQuery.Football? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() has StatTeamAdapter5 read within the football object.
                0 -> _football =
                    StatTeamAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a football key, missingField throws, so a Stat never holds a null football.
        return GetTagTeamTransfersQuery.Stat(
            football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.Stat
    ) {
        writer.name("football")
        // Writing through the same wrapped adapter keeps the output readable by fromJson.
        StatTeamAdapter5.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
