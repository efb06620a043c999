/*
 * Turns the TeamLoanOut object of GetTeamLineUpQuery into its Kotlin class and back, and the
 * object carries one required string, id. fromJson stores id when selectName matches it, then
 * rejects the object through missingField if id never arrived. toJson writes id with
 * StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery

object IdObjectAdapter : Adapter<GetTeamLineUpQuery.TeamLoanOut> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.TeamLoanOut {
        var _id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val id = _id
        // For example, an empty object {} ends the loop at once and fails here with an error that
        // names id.
        if (id == null) {
            missingField(reader, "id")
        }
        return GetTeamLineUpQuery.TeamLoanOut(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.TeamLoanOut) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id")
}
