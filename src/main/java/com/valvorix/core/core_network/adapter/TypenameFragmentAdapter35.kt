/*
 * Maps the home-team reference of the match-header query to and from HomeTeamRef, pairing its
 * __typename with a fragment decoded by TeamAdapter. Reading collects __typename, rewinds to the
 * start of the object and lets TeamAdapter read the same object again. Writing emits __typename
 * and then lets TeamAdapter add its fields to the same open object, so the fragment is never
 * nested under a separate key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHeaderQuery.HomeTeamRef
import com.valvorix.core.core_network.fragment.TeamAdapter

object TypenameFragmentAdapter35 : Adapter<HomeTeamRef> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeTeamRef {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read from the same object again
        reader.rewind()
        val fragment = TeamAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required. If it is absent, missingField throws, even though the fragment
        // has already been read at this point.
        return HomeTeamRef(
            __typename = typename ?: missingField(reader, "__typename"),
            matchTeamInfoFragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeTeamRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TeamAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
    }
}
