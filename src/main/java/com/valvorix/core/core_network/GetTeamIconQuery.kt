/*
 * Fetches the webp logo of one football team by its id and maps the result to typed objects.
 * ItemIdInputAdapter writes the single id variable, StatInputAdapter reads the response into Data
 * → Stat → Football → Stat_team → Logo, and document() supplies the query text.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ItemIdInputAdapter
import com.valvorix.core.core_network.adapter.StatInputAdapter

/**
 * id must be non-null, matching the $id: ID! variable.
 */
class GetTeamIconQuery(
    val id: String
) : Query<GetTeamIconQuery.Data> {

    // Never set, so c() always reports false.
    private val batchable: Boolean = false

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        ItemIdInputAdapter.toJson(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> = StatInputAdapter.obj()

    override fun document(): String = Companion.document()

    override val ignoreErrors: Boolean get() = batchable

    override fun name(): String = "GetTeamIcon"

    /**
     * Equality depends only on id, so two queries for the same team are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetTeamIconQuery) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is the id's own hash, which keeps it consistent with equals.
        var result: Int = id.hashCode()

        return result
    }

    override fun id(): String = "1ab329c920a8c52f14e4eb1ad6f3f672e3dcc8755a9fbb33939e936a31a5705e"

    override fun toString(): String {
        return "GetTeamIconQuery(" +
            "id=$id" +
            ")"
    }

    companion object Companion {
        fun document(): String {
            return "" +
                "query GetTeamIcon(\$id: ID!) { stat { football { stat_team(id: \$id) { logo { webp } } } } }"
        }
    }

    data class Data(
        val stat: Stat
    ) : Operation.Data

    data class Stat(
        val football: Football
    )

    /**
     * stat_team is nullable, so a response without a team gives null here rather than failing.
     */
    data class Football(
        val stat_team: Stat_team?
    )

    /**
     * logo and webp are non-null, so a team that is present always carries a webp string.
     */
    data class Stat_team(
        val logo: Logo
    )

    data class Logo(
        val webp: String
    )
    data class StatTeam(
        val logo: Logo,
    )

}
