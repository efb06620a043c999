/*
 * Reads and writes PlayerCareerPeriodFragment.OnTagTournamentExtra, whose only field
 * interfaceTitle is a nested object handled by DefaultValueAdapter15. Both directions wrap that
 * adapter with obj() for the nested object and nullable(), so a JSON null maps to a Kotlin null
 * and back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InterfaceTitleAdapter3 : Adapter<PlayerCareerPeriodFragment.OnTagTournamentExtra> {
    private val NAMES: List<String> = listOf("interfaceTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerPeriodFragment.OnTagTournamentExtra {
        // Stays null when the key never appears, which the constructor accepts because the field
        // is nullable.
        var interfaceTitle: InterfaceTitleFragment.InterfaceTitle? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> interfaceTitle = DefaultValueAdapter15.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlayerCareerPeriodFragment.OnTagTournamentExtra(
            interfaceTitle = interfaceTitle
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerCareerPeriodFragment.OnTagTournamentExtra
    ) {
        // The name is written first so that the nested object becomes this key's value.
        writer.name("interfaceTitle")
        DefaultValueAdapter15.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
    }
}
