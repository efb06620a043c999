/*
 * Maps one page of GetMatchesBySeasonsIdPagedQuery matches, a page-info object plus a list of
 * match items, to and from JSON. Both fields are optional, so absent or null keys leave them null
 * rather than failing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.List as MatchListItem
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.PageInfo
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.PageListMatches

object PagedListAdapter : Adapter<PageListMatches> {

    private val fieldNames: List<String> = listOf(
        "pageInfo",
        "list"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageListMatches {
        var pageInfo: PageInfo? = null
        var list: List<MatchListItem?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> pageInfo = HasNextPageAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // The adapter chain reads a JSON array that may be null, whose elements may each
                // be null, with each element object buffered by obj(true). For example, [null,
                // {...}] yields a two-item list whose first entry is null.
                1 -> list = TypenameMatchItemAdapter.obj(true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PageListMatches(
            pageInfo = pageInfo,
            list = list
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageListMatches) {
        writer.name("pageInfo")
        HasNextPageAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        
        writer.name("list")
        // This must be the same chain as on the read side so that null items and a null list
        // round-trip unchanged.
        TypenameMatchItemAdapter.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.list)
    }
}
