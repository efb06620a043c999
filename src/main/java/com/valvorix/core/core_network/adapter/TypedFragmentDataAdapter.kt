/*
 * Reads and writes the team tag object of the loan-players query. fromJson reads __typename,
 * rewinds, and lets TournamentInfoAdapter read the whole object again as the team info fragment.
 * toJson writes __typename followed by the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.fragment.TournamentInfoAdapter

object TypedFragmentDataAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.TeamTag> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.TeamTag {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        // The fragment is read before __typename is checked, so a failure while parsing the
        // fragment surfaces before a missing type name would.
        val tagTeamInfoFragment = TournamentInfoAdapter.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return GetTeamLineUpLoanPlayersQuery.TeamTag(__typename = __typename, tagTeamInfoFragment = tagTeamInfoFragment)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.TeamTag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes into the object that already holds __typename, without opening a nested one.
        TournamentInfoAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
