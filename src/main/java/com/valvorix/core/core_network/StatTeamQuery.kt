package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class StatTeamQuery : Query<StatTeamQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }


    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "40412eb5dcf2fcb84eb2c040fc0bb1f3e0bbfc9d3ff57c38d7e6ec69806c6ac2"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query StatTeam { }"

        const val OPERATION_NAME: String = "StatTeam"
    }

    data class StatTeam(
        val homeTournament: HomeTournament?,
        val teamSeasonsFixtures: List<TeamSeasonsFixture>,
    )
}
