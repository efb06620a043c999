/*
 * Reads and writes the Stat wrapper of GetPlayerInjuriesQuery, whose only key "football" holds an
 * object decoded by StatPlayerAdapter4 through an unbuffered obj() wrapper. Unlike a nullable
 * field, football is required on both sides.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

object FootballWrapperAdapter6 : Adapter<GetPlayerInjuriesQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerInjuriesQuery.Stat {
        var football: GetPlayerInjuriesQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatPlayerAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "football" was never selected, football is still null here and missingField fails the
        // parse with that field name. A JSON null also fails, because the inner adapter is not
        // wrapped with nullable().
        return GetPlayerInjuriesQuery.Stat(football = football ?: missingField(reader, "football"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerInjuriesQuery.Stat) {
        writer.name("football")
        StatPlayerAdapter4.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
