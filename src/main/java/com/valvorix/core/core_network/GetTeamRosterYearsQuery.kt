/*
 * Defines a GraphQL query that takes one team id and fetches that team's roster years through the
 * stat, football and stat_team levels. IdWriter writes the variables, and StatResponseAdapter,
 * wrapped by obj(), parses the response. QUERY_DOCUMENT is the text that is sent, so the nested
 * Data, Stat, Football, Stat_team and RosterYear classes have to match its selection set field for
 * field.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdWriter
import com.valvorix.core.core_network.adapter.StatResponseAdapter

data class GetTeamRosterYearsQuery(
    val id: String,
) : Query<GetTeamRosterYearsQuery.Data> {

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        IdWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatResponseAdapter.obj()

    // Query document text
    override fun document(): String = QUERY_DOCUMENT

    // Operation name
    override fun name(): String = "GetTeamRosterYears"

    override fun id(): String = "f96162b059971abd5c17e795d876d6fb08b95f0ac38efd9e4d8b6860f3014eb3"

    // Never enabled for this query
    override val ignoreErrors: Boolean get() = false

    data class Data(
        val stat: Stat,
    ) : Operation.Data

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_team: Stat_team?,
    )

    data class Stat_team(
        val rosterYears: List<RosterYear>,
    )

    data class RosterYear(
        val id: String,
        val year: String,
        val shortName: String,
        val endDate: String,
    )

    companion object {
        /**
         * The backslashes stop Kotlin from treating the dollar-prefixed id as a string template,
         * so the literal GraphQL variable reference stays in the text.
         */
        val QUERY_DOCUMENT: String
            get() =
                "query GetTeamRosterYears(\$id: ID!) { stat { football { stat_team(id: \$id) { rosterYears { id year shortName endDate } } } } }"
    }
    data class StatTeam(
        val rosterYears: List<RosterYear>,
    )

}
