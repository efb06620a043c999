/*
 * Describes an Apollo GraphQL query that asks the server for a page's share URL given a page type,
 * language and extra input. Apollo takes the document, id and name from this object, writes the
 * three constructor values through PageParamsAdapter, and decodes the reply with
 * PageQueriesAdapter into Data holding a single string. Two instances are equal only when all
 * three inputs are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PageParamsAdapter
import com.valvorix.core.core_network.adapter.PageQueriesAdapter
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.PageExtraInput
import com.valvorix.core.core_network.type.PageType

class GetPageShareUrlQuery(
    val pageType: PageType,
    val language: Language,
    val extra: PageExtraInput) :Query<GetPageShareUrlQuery.Data>{
    companion object QueryDocument{
        /**
         * The three variables are packed into one inline input object, with the language variable
         * sent under the field name locale.
         */
        fun queryString(): String = "query GetPageShareUrl(\$pageType: PageType!, \$language: Language!, \$extra: PageExtraInput!) { pageQueries { get(input: { pageType: \$pageType locale: \$language extra: \$extra } ) } }"
    }

    private val _isDeferred: Boolean = false

    override fun id(): String = "6464221122366f50f0fbe5c0cc1593087dc0394d9694adbb6782f0e8de85973d"

    override fun document(): String = queryString()

    override fun name(): String = "GetPageShareUrl"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = PageParamsAdapter.write(writer, this, customScalarAdapters, withDefaults)

    override fun adapter(): Adapter<Data> = PageQueriesAdapter.obj()

    override fun equals(other: Any?): Boolean {
        if(this===other) return true
        if(other !is GetPageShareUrlQuery) return false
        if(pageType != other.pageType) return false
        if(language != other.language) return false
        if(extra != other.extra) return false
        return true
    }

    /**
     * Folds the three fields in declaration order with multiplier 31, the same fields equals
     * compares, so equal queries hash alike.
     */
    override fun hashCode(): Int =
        (pageType.hashCode() * 31 + language.hashCode()) * 31 + extra.hashCode()

    override fun toString(): String =
        "GetPageShareUrlQuery(pageType=$pageType, language=$language, extra=$extra)"

    override val ignoreErrors: Boolean get() = _isDeferred

    data class Data(
        val pageQueries: PageQueries?): Operation.Data

    /**
     * Only the whole PageQueries may be null; once present, get is a non-null string.
     */
    data class PageQueries(
        val get: String)
}
