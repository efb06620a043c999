/*
 * Writes the variables of GetTeamMatchesBySeasonsIdQuery as JSON: a required list of strings
 * "ids", a required string "idTeam", and an optional "result" encoded by StatResultAdapter. Fields
 * are emitted in that order. "result" is written only when it is Optional.Present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object TeamResultInputAdapter {

    fun write(writer: JsonWriter, value: GetTeamMatchesBySeasonsIdQuery, customScalarAdapters: CustomScalarAdapters, `void`: Boolean) {

        writer.name("ids")
        // Each list element goes through StringAdapter with no nullable() wrapper, so neither the
        // list nor its elements are written as null.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)

        writer.name("idTeam")
        StringAdapter.toJson(writer, customScalarAdapters, value.idTeam)

        val result = value.result
        if (result is Optional.Present) {
            writer.name("result")
            // nullable() lets a present null be written as JSON null, and present() unwraps the
            // Optional.Present before the value reaches StatResultAdapter.
            StatResultAdapter.nullable().present().toJson(writer, customScalarAdapters, result)
        }
    }
}
