/*
 * Maps the avatar object in team line-up data, a single required string main, between JSON and
 * GetTeamLineUpQuery.Avatar.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery

object MainHolderAdapter : Adapter<GetTeamLineUpQuery.Avatar> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpQuery.Avatar {
        var main: String? = null
        while (true) {
            // Index 0 is "main"; once no listed key remains, the else branch returns, and
            // missingField throws if main never appeared.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetTeamLineUpQuery.Avatar(
                    main = main ?: missingField(reader, "main")
                )
            }
        }
    }

    /**
     * Writes only the main key; the caller is expected to have opened the enclosing JSON object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.Avatar
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "main"
    )
}
