/*
 * Describes a variable-free GraphQL query for the list of sports, each with an id and a default
 * name, for the Apollo runtime to send and parse. The reply flows through SectionQueriesAdapter
 * into Data, where sectionQueries holds the SportsFragment fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SectionQueriesAdapter
import com.valvorix.core.core_network.fragment.SportsFragment

class SportsListQuery : Query<SportsListQuery.Data> {
    companion object {
        val DOCUMENT: String
            get() = "query SportsList { sectionQueries { __typename ...SportsFragment } }  fragment SportsFragment on SectionQueries { sportList { id name { defaultValue } } }"
    }
    /**
     * ignoreErrors reports this flag, which is set to false here.
     */
    private var isSkipped: Boolean = false
    override fun document(): String = DOCUMENT
    override fun name(): String = "SportsList"
    override fun id(): String = "c56cd7a555b7e460c170d4e67605933adcbec667654845915995dd2adb53c19f"
    /**
     * Empty body: the query has no variables to write.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    }
    override fun adapter(): Adapter<Data> = SectionQueriesAdapter.obj()
    override val ignoreErrors: Boolean get() = isSkipped
    /**
     * All instances are interchangeable, so equality and hashCode depend only on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    override fun hashCode(): Int = this::class.hashCode()
    data class Data(
        val sectionQueries: SectionQueries,
    ) : Operation.Data
    data class SectionQueries(
        val __typename: String,
        val sportsFragment: SportsFragment,
    )
}
