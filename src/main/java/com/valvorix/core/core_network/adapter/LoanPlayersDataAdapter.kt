/*
 * Converts a statTeam JSON object to and from GetTeamLineUpLoanPlayersQuery.StatTeam, whose only
 * field is the required loanPlayers array; PlayerAdapter4 reads and writes each element of that
 * array as an object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object LoanPlayersDataAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.StatTeam> {
    private val RESPONSE_NAMES = listOf("loanPlayers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.StatTeam {
        var loanPlayers: List<GetTeamLineUpLoanPlayersQuery.LoanPlayer>? = null
        // selectName returns the index of each listed name it meets, and any other result ends the
        // loop, so keys may arrive in any order.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() without nullable() means both the array and every element must be
                // non-null JSON values.
                0 -> loanPlayers = PlayerAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If loanPlayers never appeared, missingField throws instead of building a StatTeam with a
        // null list.
        return GetTeamLineUpLoanPlayersQuery.StatTeam(
            loanPlayers = loanPlayers ?: missingField(reader, "loanPlayers"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.StatTeam) {
        writer.name("loanPlayers")
        PlayerAdapter4.obj().list().toJson(writer, customScalarAdapters, value.loanPlayers)
    }
}
