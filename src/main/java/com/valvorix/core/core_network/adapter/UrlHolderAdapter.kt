/*
 * Reads and writes the Logo of GetTagTeamHeaderDataByIdQuery, whose required url is held as an
 * untyped value decoded by AnyAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

public object UrlHolderAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Logo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTagTeamHeaderDataByIdQuery.Logo {
        var _url: kotlin.Any? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter accepts any JSON value, so url may come back as a string, a number, a
                // map or a list. No type check is done here.
                0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent url key and an explicit JSON null both leave _url null, and either one makes
        // missingField throw.
        val __url = _url ?: missingField(reader, "url")

        return GetTagTeamHeaderDataByIdQuery.Logo(
            url = __url
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetTagTeamHeaderDataByIdQuery.Logo,
    ) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url")
}
