/*
 * Parses GetMatchHeaderQuery.HomeWithStatTeamRef in two passes over the same JSON object. The
 * first pass picks out __typename, then the reader rewinds and TeamAdapter reads the fragment
 * fields from the start. On output, __typename and the fragment's fields go into one flat object,
 * with no nested key for the fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.fragment.TeamAdapter

public object TypenameFragmentAdapter34 : Adapter<GetMatchHeaderQuery.HomeWithStatTeamRef> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetMatchHeaderQuery.HomeWithStatTeamRef {
        var _typename: kotlin.String? = null

        // This pass looks only for __typename, and the loop ends on any selectName result other
        // than 0.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again to parse the fragment fields
        reader.rewind()

        val _fragment = TeamAdapter.fromJson(reader, customScalarAdapters)
        // The presence check comes after the fragment parse, so when __typename is missing,
        // TeamAdapter has already run before missingField throws.
        val __typename = _typename ?: missingField(reader, "__typename")

        return GetMatchHeaderQuery.HomeWithStatTeamRef(
            __typename = __typename,
            matchTeamInfoFragment = _fragment
            )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.HomeWithStatTeamRef,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        TeamAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
