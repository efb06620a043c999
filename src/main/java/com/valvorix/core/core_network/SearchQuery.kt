/*
 * Defines a GraphQL search that sends a text pattern and asks only for TAG result pages.
 * PatternInputAdapter writes the pattern variable. SearchQueriesDataAdapter reads the response
 * into Data, then SearchQueries and Search, down to a list of ObjectPage. In each page, the
 * objects carry their Tag fields through SearchTagModelFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PatternInputAdapter
import com.valvorix.core.core_network.adapter.SearchQueriesDataAdapter
import com.valvorix.core.core_network.fragment.SearchTagModelFragment
import com.valvorix.core.core_network.type.SearchObjectType

data class SearchQuery(val pattern: String) : Query<SearchQuery.Data> {

    override val ignoreErrors: Boolean = false

    override fun document(): String = DOCUMENT

    override fun name(): String = "SearchQuery"

    override fun id(): String = "c52f263d67198d9473157d97b85cd0ea9d1adba6c482399ffdff890d0ad35cfa"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // The query itself is passed to the adapter, which takes pattern from it as the `$pattern`
        // variable.
        PatternInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> = SearchQueriesDataAdapter.obj()

    data class Data(
        val searchQueries: SearchQueries
    ) : Query.Data

    data class SearchQueries(
        val search: Search
    )

    data class Search(
        val objectPages: List<ObjectPage>
    )

    /**
     * type names the kind of page, and objects holds the results found on that page.
     */
    data class ObjectPage(
        val type: SearchObjectType,
        val objects: List<SearchQuery.SearchObject>
    )

    data class Object(
        val __typename: String,
        val onTag: OnTag?
    )

    /**
     * This class is filled only when a result's __typename is Tag, and its fields come from the
     * SearchTagModelFragment spread.
     */
    data class OnTag(
        val __typename: String,
        val searchTagModelFragment: SearchTagModelFragment
    )

    companion object {
        /**
         * Only pattern is a variable: the page type TAG is written into the document itself, so
         * searching other types means editing this string. The fragment also selects sport, role
         * and club details, which are read through SearchTagModelFragment.
         */
        val DOCUMENT: String
            get() = "query SearchQuery(\$pattern: String!) { searchQueries { search(input: { pattern: \$pattern pages: { type: TAG }  } ) { objectPages { type objects { __typename ... on Tag { __typename ...SearchTagModelFragment } } } } } }  fragment SearchTagModelFragment on Tag { id type title { defaultValue } logo { url } sport { id name { defaultValue } } extra { __typename ... on TagPersonExtra { role { id name { defaultValue } } } } statObject { __typename ... on statTeam { id } ... on statPlayer { id currentClub { tag { title { defaultValue } } } } ... on statTournament { id } } }"
    }
    data class SearchObject(
        val __typename: String,
        val onTag: OnTag?,
    )

}
