/*
 * Reads GetMatchHeaderQuery.AwayTeamRef from one object in two passes. The first pass keeps
 * "__typename"; after a rewind, TeamAdapter reads the whole object for matchTeamInfoFragment, so
 * the reader handed to fromJson must be able to go back to the object's start. Writing mirrors
 * this by emitting __typename and then TeamAdapter's fields into the same object, with no extra
 * key around them.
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

object TeamTypenameAdapter : Adapter<GetMatchHeaderQuery.AwayTeamRef> {
    private val RESPONSE_KEYS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.AwayTeamRef {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        val matchTeamInfoFragment = TeamAdapter.fromJson(reader, customScalarAdapters)

        // missingField runs only after TeamAdapter's pass, so a response without __typename still
        // goes through the fragment parse before it fails.
        return GetMatchHeaderQuery.AwayTeamRef(
            __typename = typename ?: missingField(reader, "__typename"),
            matchTeamInfoFragment = matchTeamInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.AwayTeamRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written flat into the object the caller opened, directly after
        // __typename.
        TeamAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
    }
}
